package com.mivorio.dev83089.app121096;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of {@link Website59443}: the refresh item shows a spinner while a page loads.
 */
final class Website59443WebClient extends WebViewClient {

	private final Website59443 activity;

	private Website59443WebClient(final Website59443 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	Website59443WebClient(final Website59443 activity, final byte ignored) {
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
