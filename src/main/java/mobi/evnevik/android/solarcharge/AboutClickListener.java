/*
 * Click handler that opens the About screen by starting it with an explicit intent built on the
 * activity's application context.
 */
package mobi.evnevik.android.solarcharge;

import android.content.Intent;
import android.view.View;

final class AboutClickListener implements View.OnClickListener {

	final SolarpowerActivity activity;

	AboutClickListener(SolarpowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity.getApplicationContext(), About.class);
		activity.startActivity(i);
	}

}
