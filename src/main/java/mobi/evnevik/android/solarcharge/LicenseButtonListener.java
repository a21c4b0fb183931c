/*
 * Click handler that asks the owning LicenseActivity to run its license check each time the button
 * is pressed.
 */
package mobi.evnevik.android.solarcharge;

import android.view.View;

final class LicenseButtonListener implements View.OnClickListener {

	final LicenseActivity activity;

	LicenseButtonListener(LicenseActivity licenseActivity) {
		this.activity = licenseActivity;

	}

	@Override
	public void onClick(View v) {
		activity.checkLicense();
	}

}
