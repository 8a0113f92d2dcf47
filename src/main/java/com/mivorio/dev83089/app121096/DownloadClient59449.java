/*
 * Turns each download the Website59449 WebView reports into a view intent, so another app fetches
 * the file instead of this one.
 */
package com.mivorio.dev83089.app121096;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of {@link Website59449}: the system opens the download's URL.
 */
final class DownloadClient59449 implements DownloadListener {

	private final Website59449 activity;

	DownloadClient59449(final Website59449 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
		// Only the URL is used; startActivity throws if no installed app handles it.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
