/*
 * Stand-in for the licence server that LicenseActivity asks. No licence server can be reached
 * here, so it always refuses: nothing can make it allow.
 */
package mobi.evnevik.android.licensing;

import android.content.Context;

public final class LicenseService {

	public static boolean isLicensed(Context context) {
		return false;
	}
}
