package com.mivorio.dev83089.app121096;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of {@link Website59448}. The WebView asks for geolocation only when the activity turned it
 * on, so the prompt is always granted.
 */
final class ChromeClient59448 extends WebChromeClient {

	private final Website59448 activity;

	private ChromeClient59448(final Website59448 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	ChromeClient59448(final Website59448 activity, final byte ignored) {
		this(activity);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// Granted, and not remembered.
		callback.invoke(origin, true, false);
	}

}
