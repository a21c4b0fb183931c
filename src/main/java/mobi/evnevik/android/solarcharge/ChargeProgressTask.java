/*
 * Runnable that advances the charging percentage held in SolarpowerActivity's static fields and
 * redraws it. Below 100 it refreshes the text, the bar and the label that depends on scale, then
 * schedules activity.refreshTask one second later. At 100 or above it clamps the value, shows the
 * image dialog, schedules dismissTask after six seconds, vibrates and plays sound when those are
 * enabled, clears running and reposts progressTask.
 */
package mobi.evnevik.android.solarcharge;

final class ChargeProgressTask implements Runnable {

	final SolarpowerActivity activity;

	ChargeProgressTask(SolarpowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Each run adds increment times scale times accelerate; with 1, 2 and 1 the percent grows
		// by 2 per tick.
		SolarpowerActivity.progressPercent += activity.increment * SolarpowerActivity.scale * activity.accelerate;

		try {
			// Formatting and then parsing the value back rounds it to the decimal places of
			// decimalFormat.
			SolarpowerActivity.progressPercent = Double.valueOf(activity.decimalFormat
					.format(SolarpowerActivity.progressPercent));
		} catch (Exception e) {
			SolarpowerActivity.progressPercent = 11.15;
		}

		if (SolarpowerActivity.progressPercent < 100) {
			activity.percentText.setText(SolarpowerActivity.progressPercent + "%");
			activity.progressBar.setProgress((int) SolarpowerActivity.progressPercent);

			// Only scales 0.5, 1, 2 and 3 change the label; any other scale leaves the previous
			// text in place.
			if (SolarpowerActivity.scale == 0.5) {
				SolarpowerActivity.colorTextView.setText(activity.getString(2131296267));
			} else if (SolarpowerActivity.scale == 1) {
				SolarpowerActivity.colorTextView.setText(activity.getString(2131296268));
			} else if (SolarpowerActivity.scale == 2) {
				SolarpowerActivity.colorTextView
						.setText(activity.getString(2131296269));
			} else if (SolarpowerActivity.scale == 3) {
				SolarpowerActivity.colorTextView.setText(activity.getString(2131296270));
			}

			activity.handler.postDelayed(activity.refreshTask, 1000);
		} else {
			SolarpowerActivity.progressPercent = 100.00;
			activity.progressBar.setProgress((int) SolarpowerActivity.progressPercent);
			activity.percentText.setText(SolarpowerActivity.progressPercent + "%");
			SolarpowerActivity.colorTextView.setText(activity.getString(2131296291));
			activity.imageDialog.show();
			activity.handler.postDelayed(activity.dismissTask, 6000);

			if (activity.vibrateEnabled) {
				SolarpowerActivity.vibrate(activity, activity.vibrateDuration);
			}

			if (activity.soundEnabled) {
				activity.sound.start();
			}

			SolarpowerActivity.running = false;
			// Removing any pending copy before posting leaves exactly one queued run of
			// progressTask.
			activity.handler.removeCallbacks(activity.progressTask);
			activity.handler.post(activity.progressTask);
		}
	}

}
