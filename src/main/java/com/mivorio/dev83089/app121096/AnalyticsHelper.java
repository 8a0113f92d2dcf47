package com.mivorio.dev83089.app121096;

import android.app.Activity;
import android.util.Log;

/**
 * A plain stand-in for an analytics service: this build has none, so a tracked screen is only
 * logged.
 */
final class AnalyticsHelper {

	private static final String TAG = "AnalyticsHelper";

	private AnalyticsHelper() {
	}

	static void trackActivity(final Activity activity) {
		Log.i(TAG, "screen " + activity.getClass().getSimpleName());
	}

}
