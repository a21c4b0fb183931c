/*
 * Shows a licence status line. onCreate finds the status text and gives the licence button's
 * listener this activity, and checkLicense writes the allowed or refused string there from
 * LicenseService's answer.
 */
package mobi.evnevik.android.solarcharge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import mobi.evnevik.android.licensing.LicenseService;

/**
 * Licence check screen: its button asks the licence service and the answer shows below it.
 */
public class LicenseActivity extends Activity {
	private TextView statusText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.license);
		statusText = (TextView) findViewById(R.id.license_status);
		findViewById(R.id.license_button).setOnClickListener(new LicenseButtonListener(this));
	}

	/**
	 * Needs onCreate to have run first, since statusText is only set there.
	 */
	final void checkLicense() {
		if (LicenseService.isLicensed(this)) {
			statusText.setText(R.string.license_allowed);
		} else {
			statusText.setText(R.string.license_refused);
		}
	}
}
