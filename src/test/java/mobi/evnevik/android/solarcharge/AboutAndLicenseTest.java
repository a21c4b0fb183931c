/*
 * Checks two small screens under Robolectric: the about screen reached through the main screen's
 * info button, and the licence screen, whose button writes the check's answer under it.
 */
package mobi.evnevik.android.solarcharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen's version line and the licence check screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndLicenseTest {

	@Test
	public void aboutShowsTheManifestVersion() {
		SolarpowerActivity main = SolarpowerActivityTest.openMain().get();
		main.findViewById(R.id.ImageButton01).performClick();
		// The intent the info button started is replayed to build About, so the screen opens the
		// way the app opens it rather than from a bare intent.
		About about = Robolectric.buildActivity(About.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("Version 2.7.27", ((TextView) about.findViewById(R.id.line_3)).getText().toString());
	}

	@Test
	public void licenceButtonRunsTheCheckAndShowsTheRefusal() {
		LicenseActivity license = Robolectric.buildActivity(LicenseActivity.class).setup().get();
		TextView status = (TextView) license.findViewById(R.id.license_status);
		// Before any click the status line is empty; after the click the test expects the refusal
		// string, not the allowed one.
		assertEquals("", status.getText().toString());
		license.findViewById(R.id.license_button).performClick();
		assertEquals(license.getString(R.string.license_refused), status.getText().toString());
	}
}
