/*
 * Opens the background picker dialog owned by SettingActivity when the preference is clicked.
 */
package mobi.evnevik.android.solarcharge;

import android.preference.Preference;

final class SettingPreferenceListener implements Preference.OnPreferenceClickListener {

	final SettingActivity activity;

	SettingPreferenceListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.backgroundPickerDialog.show();
		// Returning false reports the click as not handled, so the default preference handling
		// still runs.
		return false;
	}

}
