/*
 * Stand-in for the promotion framework's event parameters (fw3): the event code with the info's
 * tracking values.
 */
package mobi.evnevik.android.fw3.common.util;

import java.util.HashMap;
import java.util.Map;

public final class EventParams {

	public static Map<String, String> build(String code, Map<String, String> trackingInfo) {
		Map<String, String> params = new HashMap<>();
		if (trackingInfo != null) {
			params.putAll(trackingInfo);
		}
		params.put("code", code);
		return params;
	}
}
