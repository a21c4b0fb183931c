/*
 * Stand-in for the promotion framework's tracker (fw3). It sends nothing anywhere: it keeps the
 * events and views it is given, so that a caller can see them.
 */
package mobi.evnevik.android.fw3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventTracker {
	private static final EventTracker INSTANCE = new EventTracker();

	private final List<Map<String, String>> events = new ArrayList<>();
	private final List<Map<String, String>> views = new ArrayList<>();

	public static EventTracker getInstance() {
		return INSTANCE;
	}

	public void trackEvent(Map<String, String> params) {
		events.add(params);
	}

	public void trackView(Map<String, String> params) {
		views.add(params);
	}

	public List<Map<String, String>> getEvents() {
		return events;
	}

	public List<Map<String, String>> getViews() {
		return views;
	}
}
