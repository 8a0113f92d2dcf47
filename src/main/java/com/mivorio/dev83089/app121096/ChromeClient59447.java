package com.mivorio.dev83089.app121096;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Chrome client of {@link Website59447}. The WebView asks for geolocation only when the activity turned it
 * on, so the prompt is always granted.
 */
final class ChromeClient59447 extends WebChromeClient {

	private final Website59447 activity;

	private ChromeClient59447(final Website59447 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	ChromeClient59447(final Website59447 activity, final byte ignored) {
		this(activity);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// Granted, and not remembered.
		callback.invoke(origin, true, false);
	}

}
