/*
 * Runnable that appends the app's version to About's line_3 view as name, a dot, then code, for
 * example "2.1" and 7 give "2.1.7". If the package lookup throws, the defaults of a null name and
 * code 1 are appended. It touches a view, so it must run on the UI thread.
 */
package mobi.evnevik.android.solarcharge;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

final class VersionInfoUpdater  implements Runnable {
    final About activity;

    VersionInfoUpdater(About activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String versionName = null;
        int versionCode = 1;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            if (info != null) {
                versionName = info.versionName;
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView version = (TextView) activity.findViewById(R.id.line_3);
        version.append(versionName);
        version.append(".");
        version.append(String.valueOf(versionCode));
    }
}
