/*
 * Stand-in for the promotion framework's callback (fw3): FrameworkManager.requestInfo hands the
 * info to it.
 */
package mobi.evnevik.android.fw3;

public interface InfoCallback {
	void onInfoReceived(FrameworkInfo info);
}
