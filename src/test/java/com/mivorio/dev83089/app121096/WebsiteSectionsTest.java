/*
 * Builds section activities with Robolectric and checks the web view behavior they share. This
 * covers the start page from assets, a navigation page extra winning over restored history,
 * history restored on recreation, and back walking history before finishing. It also covers
 * refresh reloading, the refresh spinner during loads, downloads sent to the system and
 * geolocation prompts being granted. The lists and helpers here also serve ActionBarHelperTest.
 */
package com.mivorio.dev83089.app121096;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The web sections as Robolectric builds them. The jobs that each section does with its own code
 * run once for every family of sections.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteSectionsTest {

	/**
	 * All eleven section activities; ActionBarHelperTest also turns each simple name into its menu
	 * item id.
	 */
	static final List<Class<? extends SherlockActivity>> SECTIONS = Arrays.asList(Website59442.class, Website59443.class,
			Website59444.class, Website59446.class, Website59447.class, Website59448.class, Website59449.class,
			Website59450.class, Website59451.class, Website70457.class, Website107144.class);

	/** One section of each family: their code differs, their jobs don't. */
	static final List<Class<? extends SherlockActivity>> FAMILIES = Arrays.asList(Website107144.class, Website59446.class,
			Website59450.class);

	/**
	 * Every section is expected to use the webView1 id for its WebView; the cast fails otherwise.
	 */
	static WebView webView(final SherlockActivity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	static String page(final Class<?> section, final String name) {
		return "file:///android_asset/" + section.getSimpleName() + "/" + name;
	}

	/**
	 * getDeclaredField looks only at the concrete class, so each section must declare refreshItem
	 * itself rather than inherit it.
	 */
	private static MenuItem refreshItem(final SherlockActivity activity) throws Exception {
		final Field field = activity.getClass().getDeclaredField("refreshItem");
		field.setAccessible(true);
		return (MenuItem) field.get(activity);
	}

	/**
	 * A full press, down then up, so the back handling runs whichever of the two events it reacts
	 * to.
	 */
	private static void pressBack(final SherlockActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void everySectionOpensItsOwnShippedStartPage() throws Exception {
		for (final Class<? extends SherlockActivity> section : SECTIONS) {
			final SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			assertEquals(page(section, "index.html"), shadowOf(webView(activity)).getLastLoadedUrl());
			// Opening and closing the asset proves the start page ships with the app; a missing
			// file throws IOException.
			activity.getAssets().open(section.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void navigationPageExtraOpensItsPageEvenOverSavedHistory() {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final Intent intent = new Intent(RuntimeEnvironment.getApplication(), section)
					.putExtra("com.mivorio.dev83089.app121096.NAVIGATION_PAGE", "/index.html");
			final ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(section, intent).setup();
			// Gives the recreated activity saved history that the extra has to override.
			shadowOf(webView(controller.get())).pushEntryToHistory(page(section, "next.html"));
			// recreate saves state and builds a new activity with the same intent, so the extra is
			// still present.
			controller.recreate();
			assertEquals(page(section, "index.html"), shadowOf(webView(controller.get())).getLastLoadedUrl());
		}
	}

	@Test
	public void recreatingWithoutExtraBringsBackTheSavedHistory() {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(section).setup();
			shadowOf(webView(controller.get())).pushEntryToHistory(page(section, "index.html"));
			shadowOf(webView(controller.get())).pushEntryToHistory(page(section, "next.html"));
			controller.recreate();
			final WebView restored = webView(controller.get());
			// next.html was the last entry pushed, so finding it as the current URL with a page
			// behind it shows the history came back.
			assertEquals(page(section, "next.html"), restored.getUrl());
			assertTrue(restored.canGoBack());
		}
	}

	@Test
	public void backWalksThePageHistoryThenLeaves() {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			shadowOf(webView(activity)).pushEntryToHistory(page(section, "index.html"));
			shadowOf(webView(activity)).pushEntryToHistory(page(section, "next.html"));
			// With next.html current, the first press returns to index.html; the second finds
			// nothing behind it and finishes the activity.
			pressBack(activity);
			assertEquals(page(section, "index.html"), webView(activity).getUrl());
			assertFalse(activity.isFinishing());
			pressBack(activity);
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void refreshItemReloads() {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
			assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
		}
	}

	@Test
	public void pageLoadPutsTheSpinnerIntoTheRefreshItemUntilItFinishes() throws Exception {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			final WebView webView = webView(activity);
			final WebViewClient client = shadowOf(webView).getWebViewClient();
			// Calls the client as the web view does when a load starts; the favicon may be null.
			client.onPageStarted(webView, page(section, "index.html"), null);
			assertTrue(refreshItem(activity).getActionView() instanceof ProgressBar);
			client.onPageFinished(webView, page(section, "index.html"));
			// When the load ends, the action view is removed rather than swapped for another.
			assertNull(refreshItem(activity).getActionView());
		}
	}

	@Test
	public void menuBuiltWhileAPageLoadsShowsTheSpinner() throws Exception {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			final WebView webView = webView(activity);
			shadowOf(webView).getWebViewClient().onPageStarted(webView, page(section, "index.html"), null);
			final MenuItem before = refreshItem(activity);
			// The new menu cannot read the spinner off the old item, so the running load must be
			// known from state kept outside the menu.
			activity.invalidateOptionsMenu();
			// Runs queued main-looper work so any posted menu rebuild is done before the item is
			// read again.
			shadowOf(Looper.getMainLooper()).idle();
			// A different item object shows the menu really was rebuilt.
			assertTrue(refreshItem(activity) != before);
			assertTrue(refreshItem(activity).getActionView() instanceof ProgressBar);
		}
	}

	@Test
	public void downloadHandsItsUrlToTheSystem() {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			shadowOf(webView(activity)).getDownloadListener()
					.onDownloadStart("http://files.example/report.pdf", "agent", "attachment", "application/pdf", 1024L);
			final Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("http://files.example/report.pdf"), started.getData());
		}
	}

	@Test
	public void geolocationPromptIsGranted() {
		for (final Class<? extends SherlockActivity> section : FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(section).setup().get();
			// Captures origin, allow and retain, since the lambda can only write into an
			// effectively final local.
			final Object[] answer = new Object[3];
			shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://maps.example",
					(origin, allow, retain) -> {
						answer[0] = origin;
						answer[1] = allow;
						answer[2] = retain;
					});
			// The origin must come back unchanged, allowed but not remembered.
			assertEquals(Arrays.asList("http://maps.example", true, false), Arrays.asList(answer));
		}
	}

}
