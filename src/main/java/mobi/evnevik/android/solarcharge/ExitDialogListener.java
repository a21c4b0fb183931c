/*
 * Handles the exit dialog's buttons: the first button finishes the activity, the neutral button
 * sends its task to the background, and any other button does nothing.
 */
package mobi.evnevik.android.solarcharge;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {

	final SolarpowerActivity activity;

	ExitDialogListener(SolarpowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON1) {
			activity.finish();
		} else if (which == DialogInterface.BUTTON_NEUTRAL) {
			activity.moveTaskToBack(true);
		}
	}
}
