/*
 * Stand-in for the promotion framework's info (fw3): an id, whether a later info may replace it,
 * its corner and exit entries, and the tracking values that go with its reports.
 */
package mobi.evnevik.android.fw3;

import java.util.Map;

public final class FrameworkInfo {

	public static final class Entry {
		private final boolean enabled;
		private final String content;

		public Entry(boolean enabled, String content) {
			this.enabled = enabled;
			this.content = content;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public String getContent() {
			return content;
		}
	}

	private final String id;
	private final boolean replaceable;
	private final Entry topCornerEntry;
	private final Entry bottomCornerEntry;
	private final Entry exitEntry;
	private final Map<String, String> trackingInfo;

	public FrameworkInfo(String id, boolean replaceable, Entry topCornerEntry,
			Entry bottomCornerEntry, Entry exitEntry, Map<String, String> trackingInfo) {
		this.id = id;
		this.replaceable = replaceable;
		this.topCornerEntry = topCornerEntry;
		this.bottomCornerEntry = bottomCornerEntry;
		this.exitEntry = exitEntry;
		this.trackingInfo = trackingInfo;
	}

	public String getId() {
		return id;
	}

	public boolean isReplaceable() {
		return replaceable;
	}

	public Entry getTopCornerEntry() {
		return topCornerEntry;
	}

	public Entry getBottomCornerEntry() {
		return bottomCornerEntry;
	}

	public Entry getExitEntry() {
		return exitEntry;
	}

	public Map<String, String> getTrackingInfo() {
		return trackingInfo;
	}
}
