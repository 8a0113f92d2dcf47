package com.mivorio.dev83089.app121096;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page, the address the about dialog's links carry.
 */
final class LogoClickListener implements View.OnClickListener {

	private final Context context;

	LogoClickListener(final Context context) {
		this.context = context;
	}

	@Override
	public void onClick(final View view) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/profile")));
	}

}
