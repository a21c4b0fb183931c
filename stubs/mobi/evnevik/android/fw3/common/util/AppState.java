/*
 * Stand-in for the promotion framework's app state helper (fw3): whether this app's process is
 * the one in the foreground.
 */
package mobi.evnevik.android.fw3.common.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class AppState {

	public static boolean isInForeground(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(context.getPackageName())) {
					return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return false;
	}
}
