/*
 * Stand-in for the promotion framework's entry point (fw3), which no package registry serves.
 * There is no promotion server here: requestInfo hands on only the info that a test's own
 * setInfo call put here, and the reported clicks are kept so that a caller can see them.
 */
package mobi.evnevik.android.fw3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FrameworkManager {
	private static final FrameworkManager INSTANCE = new FrameworkManager();

	private FrameworkInfo info;
	private Map<String, String> lastRequest;
	private final List<Map<String, String>> reportedClicks = new ArrayList<>();

	public static FrameworkManager getInstance() {
		return INSTANCE;
	}

	/** Nothing to set up: the stand-in talks to no server. */
	public void init(Context context) {
	}

	public void requestInfo(InfoCallback callback, Map<String, String> params) {
		lastRequest = params;
		if (info != null) {
			callback.onInfoReceived(info);
		}
	}

	/** The info has been shown, so it is not handed out again. */
	public void onInfoConsumed() {
		info = null;
	}

	public void reportTopCornerClick(Map<String, String> params) {
		reportedClicks.add(params);
	}

	public void reportBottomCornerClick(Map<String, String> params) {
		reportedClicks.add(params);
	}

	public void setInfo(FrameworkInfo info) {
		this.info = info;
	}

	public Map<String, String> getLastRequest() {
		return lastRequest;
	}

	public List<Map<String, String>> getReportedClicks() {
		return reportedClicks;
	}
}
