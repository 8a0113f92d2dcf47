package com.mivorio.dev83089.app121096;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of {@link Website59450}. The WebView asks for geolocation only when the activity turned it
 * on, so the prompt is always granted.
 */
final class Website59450ChromeClient extends WebChromeClient {

	private final Website59450 activity;

	private Website59450ChromeClient(final Website59450 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	Website59450ChromeClient(final Website59450 activity, final byte ignored) {
		this(activity);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// Granted, and not remembered.
		callback.invoke(origin, true, false);
	}

}
