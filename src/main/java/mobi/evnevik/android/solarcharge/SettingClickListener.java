/*
 * Click handler that opens the settings screen by starting SettingActivity through an explicit
 * intent on the activity's application context.
 */
package mobi.evnevik.android.solarcharge;

import android.content.Intent;
import android.view.View;

final class SettingClickListener implements View.OnClickListener {

	final SolarpowerActivity activity;

	SettingClickListener(SolarpowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity.getApplicationContext(), SettingActivity.class);
		activity.startActivity(i);
	}

}
