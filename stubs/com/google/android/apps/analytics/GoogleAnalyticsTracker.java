/*
 * Stand-in for the old Google Analytics SDK's tracker, which no package registry serves. It sends
 * nothing anywhere: it keeps the session, custom variables and page views it is given, so that a
 * caller can see them.
 */
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private String accountId;
	private final Map<Integer, String> customVars = new HashMap<>();
	private final List<String> pageViews = new ArrayList<>();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
		this.accountId = accountId;
	}

	/** Slots 1 to 5 hold a "name=value" pair; any other slot is refused. */
	public boolean setCustomVar(int index, String name, String value) {
		if (index < 1 || index > 5) {
			return false;
		}
		customVars.put(index, name + "=" + value);
		return true;
	}

	/** A page view counts only inside a session. */
	public void trackPageView(String page) {
		if (accountId != null) {
			pageViews.add(page);
		}
	}

	public void stopSession() {
		accountId = null;
	}

	/** The account of the running session, or null when none runs. */
	public String getAccountId() {
		return accountId;
	}

	public String getCustomVar(int index) {
		return customVars.get(index);
	}

	public List<String> getPageViews() {
		return pageViews;
	}
}
