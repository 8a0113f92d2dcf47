package com.mivorio.dev83089.app121096;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of {@link Website70457}: the refresh item shows a spinner while a page loads.
 */
final class Website70457WebClient extends WebViewClient {

	private final Website70457 activity;

	private Website70457WebClient(final Website70457 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	Website70457WebClient(final Website70457 activity, final byte ignored) {
		this(activity);
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// The flag lets onCreateOptionsMenu show the spinner when the menu is built later.
		activity.loadingOnMenu = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		activity.loadingOnMenu = false;
		activity.hideProgress();
	}

}
