/*
 * Hosts one WebView page inside an ActionBarSherlock activity, with banner and analytics hooks.
 * onCreate sets up the WebView's clients, JavaScript, storage and zoom, then picks what to show:
 * an asset page named by the intent extra, else history saved in the Bundle, else the URL in a
 * string resource. Each lifecycle callback hands its stage to BannerHelper and pauses or resumes
 * the WebView and cookie syncing in step. The back key walks WebView history first, and the
 * refresh menu item reloads the page.
 */
package com.mivorio.dev83089.app121096;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website59447 extends SherlockActivity
{
	/**
	 * -1 means no mode chosen yet; onCreate asks ActionBarHelper only in that case, so a value
	 * assigned earlier is kept and reused by onStart.
	 */
	int actionBarMode = -1;
	private int cachedMode = -1;

	private MenuItem refreshItem;

	/**
	 * When true, onCreateOptionsMenu shows the progress view as soon as it finds the refresh item,
	 * because refreshItem is null before the menu exists.
	 */
	boolean progressOnMenuCreate = false;

	WebView webView;

	boolean pendingReload = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, ignoring it if unavailable
	private void invokeWebViewMethod(String methodName)
	{
		// InvocationTargetException is swallowed as well, so an exception thrown inside the
		// WebView method itself never reaches onPause or onResume.
		if (this.webView != null)
		{
			try
			{
				Method method = WebView.class.getMethod(methodName);
				method.invoke(this.webView);
			}
			catch (NoSuchMethodException e)
			{
			}
			catch (IllegalAccessException e)
			{
			}
			catch (InvocationTargetException e)
			{
			}
		}
	}

	protected final void showMenuProgress() 
	{
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}	
	}

	protected final void hideMenuProgress() 
	{
		if (refreshItem != null) {	
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// Banner handling runs before super, which by default finishes the activity.
		BannerHelper.handleBackPressed(this);
		super.onBackPressed();
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website59447);
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}
		ActionBar actionBar = this.getSupportActionBar();
		// getSupportActionBar can return null, for example under a theme with no action bar, so
		// the mode is applied only when one exists.
		if (actionBar != null) {
			ActionBarHelper.setHomeEnabled(actionBar,false);
			ActionBarHelper.applyActionBarMode(actionBar,actionBarMode);
		}

		// Creating the instance of CookieSyncManager
		CookieSyncManager.createInstance(this);

		// Capture the WebView from layout
		webView = (WebView) findViewById(R.id.webView1);

		// Setting the Chrome Webviewclient on Webview
		webView.setWebChromeClient(new ChromeClient59447(this, (byte) 0));
		if (geolocationEnabled) {
			// Setting GeoLocation
			webView.getSettings().setGeolocationEnabled(true);
		}
		// Setting the webviewClient as our implemented custom Webview Client
		webView.setWebViewClient(new ViewClient59447(this, (byte) 0));

		// Enabling the JavaScript
		webView.getSettings().setJavaScriptEnabled(true);

		// Setting the Javasript can open pop up windows
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name: package com.example.app gives
		// /data/data/com.example.app/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);


		// Applied only above ECLAIR_MR1 (API 7), that is from API 8 on; older devices skip the
		// plugin setting.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}



		// With zoomEnabled true the page gets pinch zoom with built-in controls and a wide
		// viewport scaled to fit on first load.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadClient59447(this));


		// Becomes null when the intent lacks the extra, since getStringExtra returns null for a
		// missing key; null and empty both take the else branch.
		String page = "";
		Intent i = getIntent();
		if (i != null)
		{
			//noinspection ConstantConditions
			page = i.getStringExtra("com.mivorio.dev83089.app121096.NAVIGATION_PAGE");
		}

		if ((page != null) && (!page.equals("")))
		{
			String url = "file:///android_asset/Website59447" + page;

			webView.loadUrl(url);
		}
		else
		{

			// Saved history is restored only when no page was requested; a fresh start with no
			// extra loads the string resource URL.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			}
			else {

				webView.loadUrl(getString(R.string.Website59447_webview_content));
			}
		}

		BannerHelper.addBanner(this, (LinearLayout) findViewById(R.id.contentLayout), BannerPosition.NONE);
		AnalyticsHelper.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		switch (id) {
			// Id 0 builds the about dialog; any other id goes to the framework, which returns null
			// for ids it does not know.
			case 0:
				dialog = AboutDialog.create(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater supportMenuInflater = getSupportMenuInflater();
		supportMenuInflater.inflate(R.menu.webview_options_menu, menu);
		supportMenuInflater.inflate(R.menu.default_options_menu, menu);
		this.refreshItem = menu.findItem(R.id.refresh);
		if (progressOnMenuCreate) {
			this.showMenuProgress();
		}
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	protected void onDestroy()
	{
		BannerHelper.handleDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Consumes the back key while history exists, so back steps through pages and only leaves
		// the activity from the first one.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack()))
		{
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			case R.id.refresh:
				if (this.webView != null) {
					this.webView.reload();
				}
				result = true;
				break;

			default:
				// Other items go to ActionBarHelper first; only items it declines reach the
				// superclass.
				if ((!ActionBarHelper.handleOptionsItem(this, item)) ) {
					result = (super.onOptionsItemSelected(item));
				}
				else {
					result = true;
				}
				break;
		}
		return result;
	}

	@Override
	protected void onPause()
	{
		BannerHelper.beforePause();
		BannerHelper.handlePause(this);
		super.onPause();

		invokeWebViewMethod("onPause");

		// getInstance depends on the createInstance call in onCreate; without it this throws
		// IllegalStateException.
		CookieSyncManager.getInstance().stopSync();
	}


	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();
		BannerHelper.handleResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// WebView.saveState adds the history beside the window state, and onCreate restores it only
		// when no page extra is present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		BannerHelper.handleStart();

		//noinspection ConstantConditions
		ActionBarHelper.refreshActionBar(this.getSupportActionBar(),actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		BannerHelper.handleStop();
	}

}
