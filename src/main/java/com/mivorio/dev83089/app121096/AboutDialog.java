package com.mivorio.dev83089.app121096;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialog {
	
	static AlertDialog create(final Context context) {
		
		final String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
		// Both the inflation and the builder use this themed context, so the AboutDialog style
		// applies to the layout and to the dialog alike.
		final Context themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);
		final View layout = View.inflate(themedContext, R.layout.about_dialog, null);
		final TextView version = (TextView) layout.findViewById(R.id.app_version);
		if (version != null) {
			// Html.fromHtml lets the version string resource carry markup; getVersionName supplies
			// the value formatted into it.
			version.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getVersionName(context))));
		}
		TextView developer = (TextView) layout.findViewById(R.id.app_developer);
		if (developer != null) {
			// Without LinkMovementMethod the anchor in this text would be drawn but would not
			// respond to taps.
			developer.setMovementMethod(LinkMovementMethod.getInstance());
			developer.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://developer.example/profile\">Example Studio</a></b>")));
			developer.setVisibility(View.VISIBLE);
		}
	  	final TextView buildVersion = (TextView) layout.findViewById(R.id.build_version);
		if (buildVersion != null) {
			buildVersion.setText(context.getString(R.string.about_dialog_build_version, "4.0.6/296"));
		}
		final TextView copyright = (TextView) layout.findViewById(R.id.copyright);
		if (copyright != null) {
			copyright.setText(context.getString(R.string.about_dialog_copyright, "2014"));
		}
		// One listener instance is shared by the logo and banner views below.
		final View.OnClickListener onClickListener = new LogoClickListener(context);
		final View separator = layout.findViewById(R.id.about_separator);
		if (separator != null) {
			separator.setVisibility(View.GONE);
		}
		final TextView mivorio = (TextView) layout.findViewById(R.id.about_mivorio);
		if (mivorio != null) {
			mivorio.setMovementMethod(LinkMovementMethod.getInstance());
			mivorio.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://developer.example/profile\">Mivorio</a></b>")));
		}
		final View logo = layout.findViewById(R.id.mivorio_logo);
		if (logo != null) {
			logo.setOnClickListener(onClickListener);
    	}
    	final View banner = layout.findViewById(R.id.mivorio_banner);
		if (banner != null) {
			banner.setOnClickListener(onClickListener);
    	}
		final View analyticsNotice = layout.findViewById(R.id.analytics_notice);
		if (analyticsNotice != null) {
			analyticsNotice.setVisibility(View.GONE);
		}
    	// A null listener on the OK button means tapping it only dismisses the dialog.
    	return new AlertDialog.Builder(themedContext)
    			.setTitle(title)
    			.setView(layout)
    			.setPositiveButton(android.R.string.ok, null)
    			.setIcon(R.drawable.ic_launcher_icon)
    			.create();

	}

	/**
	 * Reads this package's version name from the package manager; if the package is not found, the
	 * empty string from the first line is returned.
	 */
	private static String getVersionName(final Context context) {
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		return versionName;
	}
	
}
