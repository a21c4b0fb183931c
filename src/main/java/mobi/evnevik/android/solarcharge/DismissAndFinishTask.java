/*
 * Closes the completion image dialog and, when the static autoClose flag is set, also finishes the
 * activity.
 */
package mobi.evnevik.android.solarcharge;

final class DismissAndFinishTask implements Runnable {

	final SolarpowerActivity activity;

	DismissAndFinishTask(SolarpowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.imageDialog.dismiss();

		if (SolarpowerActivity.autoClose)
			activity.finish();
	}

}
