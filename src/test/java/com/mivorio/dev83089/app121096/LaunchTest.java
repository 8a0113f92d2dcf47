/*
 * Checks that launching the app as the system would opens the Website59442 section on its bundled
 * index page.
 */
package com.mivorio.dev83089.app121096;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the package manager finds the MAIN/LAUNCHER activity in the
 * built manifest. Prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherStartsTheFirstSection() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity, which makes the next line fail
		// with a NullPointerException.
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException for a class that isn't an Activity.
		final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// The URL last passed to loadUrl, so it shows what the activity asked for, not a finished
		// load.
		final String page = shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();

		System.out.println("Started " + launcher.getSimpleName() + ", titled \"" + activity.getTitle() + "\", showing " + page);
		assertEquals("Website 59442", activity.getTitle().toString());
		assertEquals("file:///android_asset/Website59442/index.html", page);
	}

}
