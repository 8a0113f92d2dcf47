package com.mivorio.dev83089.app121096;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of {@link Website107144}: the refresh item shows a spinner while a page loads.
 */
final class Website107144WebClient extends WebViewClient {

	private final Website107144 activity;

	private Website107144WebClient(final Website107144 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	Website107144WebClient(final Website107144 activity, final byte ignored) {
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
