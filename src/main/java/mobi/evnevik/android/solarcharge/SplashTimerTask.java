/*
 * Timer task that calls openHelp on the splash activity when the timer fires, on the timer's own
 * thread.
 */
package mobi.evnevik.android.solarcharge;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {

	final SplashActivity activity;

	SplashTimerTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.openHelp();
	}

}
