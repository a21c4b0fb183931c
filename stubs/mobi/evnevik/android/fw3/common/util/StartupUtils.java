/*
 * Stand-in for the promotion framework's start hook (fw3). The framework's start-up work talks to
 * its server, which does not exist here, so there is nothing to do.
 */
package mobi.evnevik.android.fw3.common.util;

import android.content.Context;

public final class StartupUtils {

	public static void onAppStart(Context context) {
	}
}
