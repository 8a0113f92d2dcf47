package com.mivorio.dev83089.app121096;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of {@link Website59442}: the refresh item shows a spinner while a page loads.
 */
final class Website59442WebClient extends WebViewClient {

	private final Website59442 activity;

	private Website59442WebClient(final Website59442 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	Website59442WebClient(final Website59442 activity, final byte ignored) {
		this(activity);
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// The flag lets onCreateOptionsMenu show the spinner when the menu is built later.
		activity.showProgress = true;
		activity.showProgressIndicator();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		activity.showProgress = false;
		activity.hideProgressIndicator();
	}

}
