package com.mivorio.dev83089.app121096;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of {@link Website59449}: the refresh item shows a spinner while a page loads.
 */
final class ViewClient59449 extends WebViewClient {

	private final Website59449 activity;

	private ViewClient59449(final Website59449 activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored.
	 */
	ViewClient59449(final Website59449 activity, final byte ignored) {
		this(activity);
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// The flag lets onCreateOptionsMenu show the spinner when the menu is built later.
		activity.progressOnMenuCreate = true;
		activity.showMenuProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		activity.progressOnMenuCreate = false;
		activity.hideMenuProgress();
	}

}
