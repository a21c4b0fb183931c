/*
 * Drives the help job end to end. A splash launched with a "from" extra starts help, the gallery
 * adapter is checked page by page, and a click on the last-page view must start the main screen
 * with that extra and finish help.
 */
package mobi.evnevik.android.solarcharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help job: from the splash through the help pages to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	@Test
	public void lastPageGoesOnToMainScreenWithTheExtras() {
		// Stores is_start as false in the app's default preferences file before the splash runs,
		// since the splash's next started intent is then used as the help screen's intent.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences("mobi.evnevik.android.solarcharge_preferences", Context.MODE_PRIVATE)
				.edit().putBoolean("is_start", false).commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
				SplashActivityTest.launcherIntent().putExtra("from", "tcu3.notifycku")).setup().get();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();

		SpinnerAdapter pages = ((Gallery) help.findViewById(R.id.help_gallery)).getAdapter();
		// Under the test's English locale the adapter's page count must equal the English image
		// list, and there must be more than one page for the show and hide check to mean anything.
		assertEquals(help.enImageIds.length, pages.getCount());
		assertTrue(pages.getCount() > 1);
		ImageView last = (ImageView) pages.getView(pages.getCount() - 1, null, null);
		assertEquals(help.enImageIds[pages.getCount() - 1], shadowOf(last.getDrawable()).getCreatedFromResId());
		// Getting the last page makes lastPageView visible and getting page 0 hides it again, so
		// the adapter sets it from the position it is asked for.
		assertEquals(View.VISIBLE, help.lastPageView.getVisibility());
		pages.getView(0, null, null);
		assertEquals(View.GONE, help.lastPageView.getVisibility());

		// The last page is fetched again so the start view is visible before it is clicked.
		pages.getView(pages.getCount() - 1, null, null);
		help.lastPageView.performClick();
		Intent main = shadowOf(help).getNextStartedActivity();
		assertEquals(SolarpowerActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("tcu3.notifycku", main.getStringExtra("from"));
		assertTrue(help.isFinishing());
	}
}
