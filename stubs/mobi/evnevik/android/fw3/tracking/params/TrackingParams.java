/*
 * Stand-in for the promotion framework's tracking parameters (fw3): the code of what happened and
 * the id of the info it happened to.
 */
package mobi.evnevik.android.fw3.tracking.params;

import java.util.HashMap;
import java.util.Map;

public final class TrackingParams {

	public static Map<String, String> build(String code, String infoId) {
		Map<String, String> params = new HashMap<>();
		params.put("code", code);
		params.put("id", infoId);
		return params;
	}
}
