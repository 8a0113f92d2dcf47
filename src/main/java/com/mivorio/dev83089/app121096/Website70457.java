/*
 * Activity that shows a page in a WebView, taking its start URL from a navigation extra, saved
 * state or a string resource, and adds a refresh item, an about dialog and banner and analytics
 * hooks. onCreate sets up the action bar and WebView settings and installs chrome, page and
 * download clients built with this activity. The lifecycle callbacks then pause and resume the
 * WebView and cookie syncing in matching order and pass each stage to BannerHelper. The back key
 * walks the WebView's history before the activity closes, and the WebView state is saved so a
 * recreated activity can restore it.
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

public class Website70457 extends SherlockActivity {
/**
 * Assigned from the layout in onCreate; the later callbacks rely on that having run.
 */
WebView webView;


      /**
       * Null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check it.
       */
      private MenuItem refreshItem;
      /**
       * -1 means no mode chosen yet; onCreate then asks ActionBarHelper for one, and onStart
       * reapplies it each time.
       */
      int navigationMode = -1;
      
      private int pendingMode = -1;
  	
		boolean autoLoad = false;
		/**
		 * When true while the menu is built, the refresh item starts out showing progress.
		 */
		boolean loadingOnMenu = false;
		boolean geolocationEnabled = false;
        /**
         * Drives four zoom and viewport settings together in onCreate.
         */
        private boolean zoomEnabled = true;
		
      	/**
      	 * Calls a public no-argument WebView method by name through reflection; if the method is
      	 * missing or throws, the failure is swallowed and the call does nothing.
      	 */
      	private void invokeWebViewMethod(String methodName) {
      		if (webView == null) {
      			return;
      		}
      		try {
      			Method m = WebView.class.getMethod(methodName);
      			m.invoke(webView);
      		} catch (NoSuchMethodException ignored) {
      		} catch (IllegalAccessException ignored) {
      		} catch (InvocationTargetException ignored) {
      		}
    	}
    	
	/**
	 * Swaps the refresh item's view for an indeterminate progress layout; hideProgress clears it
	 * to restore the normal item.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
    }

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
    }
    
    @Override
	public void onBackPressed() {
		BannerHelper.handleBackPressed(this);
    	super.onBackPressed();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.website70457);
		
		// A mode already set is kept; only the -1 default triggers the lookup.
		if (navigationMode == -1) {
			navigationMode = ActionBarHelper.getActionBarMode(this);
		}
		
		final ActionBar actionBar = getSupportActionBar();
        
		if (actionBar != null) {
            ActionBarHelper.setHomeEnabled(actionBar, false);
	        ActionBarHelper.applyActionBarMode(actionBar, navigationMode);
		}

		// Must come before the getInstance calls in onResume and onPause, which need an existing
		// instance.
		CookieSyncManager.createInstance(this);
        
        webView = (WebView) findViewById(R.id.webView1);

		// Each client is constructed with this activity.
		webView.setWebChromeClient(new Website70457ChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website70457WebClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/"+this.getPackageName()+"/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website70457DownloadListener(this));
		// Start URL priority: a non-empty navigation extra wins, then saved state, then the string
		// resource. For example an extra of /page.html is appended to the asset prefix and folder
		// name, giving Website70457/page.html inside the app's assets.
		String url = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			url = intent.getStringExtra("com.mivorio.dev83089.app121096.NAVIGATION_PAGE");
		}
		if ((url != null) && (!url.equals(""))) {
			url = "file:///android_asset/" + "Website70457" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
    		webView.loadUrl(getString(R.string.Website70457_webview_content));
    	}
    	// The banner goes into the content layout with position NONE after loading has started.
    	BannerHelper.addBanner(this, (LinearLayout) findViewById(R.id.contentLayout), BannerPosition.NONE);
    	AnalyticsHelper.trackActivity(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
    	// Dialog id 0 is the about dialog; any other id gets the default handling.
    	switch (id) {
        case 0:
            return AboutDialog.create(this);
    	}
    	return super.onCreateDialog(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        // Kept so progress can later be shown on the refresh item.
        refreshItem = menu.findItem(R.id.refresh);
        if (loadingOnMenu) {
        	showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {
    	BannerHelper.handleDestroy(this);
    	super.onDestroy();
    }

   	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back first steps through the WebView's history; consuming the key keeps the activity
        // open until there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Returns true when the item was handled here or by ActionBarHelper; otherwise the
    	// superclass decides.
    	switch (item.getItemId()) {
        case R.id.refresh:
        	if (webView != null) {
        		webView.reload();
        	}
        	break;
        default:
        	if (!ActionBarHelper.handleOptionsItem(this, item)) {
            	return super.onOptionsItemSelected(item);
        	}
        	break;
        }
        return true;
    }
    
    @Override
	protected void onPause() {
    	// Banner hooks run before super.onPause, and the WebView and cookie sync pause after it,
    	// the reverse of onResume's order.
    	BannerHelper.beforePause();
    	BannerHelper.handlePause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		// Resumes in the reverse order of onPause: super first, then the WebView, cookie sync and
		// banner.
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
	    BannerHelper.handleResume(this);
	}
	
    @Override
    protected void onSaveInstanceState(Bundle outState) {
       // Stores the WebView's history in the bundle that onCreate passes to restoreState.
       super.onSaveInstanceState(outState);
       webView.saveState(outState);
    }

	@Override
	protected void onStart() {
		super.onStart();
		// Reapplies the stored navigation mode each time the activity becomes visible.
		BannerHelper.handleStart();
		ActionBarHelper.refreshActionBar(getSupportActionBar(), navigationMode);
	}
	
    @Override
	protected void onStop() {
    	super.onStop();
    	BannerHelper.handleStop();
	}

}
