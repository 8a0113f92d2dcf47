/*
 * Shows one WebView page inside a Sherlock action-bar activity. onCreate resolves the action bar
 * mode and configures the WebView. It then loads an asset page named by the intent, or else the
 * saved WebView state, or else a default URL from resources. The lifecycle callbacks forward to
 * BannerHelper and pause or resume the WebView and cookie sync along with the activity.
 * refreshItem lets the refresh button double as a progress spinner.
 */
package com.mivorio.dev83089.app121096;

import android.annotation.SuppressLint;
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

public class Website59443 extends SherlockActivity {

	/**
	 * -1 means unresolved; onCreate fills it from ActionBarHelper only while it is still -1, and
	 * onStart reapplies it.
	 */
	int actionBarMode = -1;
	private int unusedIndex = -1;

	boolean cacheEnabled = false;
	boolean showProgress = false;
	boolean geolocationEnabled = false;

	private boolean zoomEnabled = true;

	/**
	 * Set in onCreateOptionsMenu; while it is null, the progress methods do nothing.
	 */
	private MenuItem refreshItem;


	WebView webView;
	
    /**
     * Invokes a no-argument WebView method by name via reflection, ignoring failures
     * @param methodname The method name
     */
    private void invokeWebViewMethod(String methodname)  {
        // Skipped until onCreate assigns webView; only public no-argument WebView methods can be
        // found by name.
        if (webView != null) {
	        try {
	            Method method = WebView.class.getMethod(methodname);
	            method.invoke(webView);
	        } catch (NoSuchMethodException e) {
	            // method not available
	        } catch (IllegalAccessException e) {
	        } catch (InvocationTargetException e) {	
			}
        }
    }
    
    protected final void showProgressIndicator() {
		// Replaces the refresh button with the spinner layout; hideProgressIndicator clears it
		// back.
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgressIndicator() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}
	    
    
    @Override
    public void onBackPressed() {
    	BannerHelper.handleBackPressed(this);
    	
    	super.onBackPressed();
    }

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website59443);

		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeEnabled(actionBar, false);
			ActionBarHelper.applyActionBarMode(actionBar, actionBarMode);
		}
		        
        // Must come before the getInstance calls in onPause and onResume, which fail if no
        // instance has been created.
        CookieSyncManager.createInstance(this);
        // onKeyDown and onSaveInstanceState use webView with no null check, so the layout must
        // contain webView1.
        webView = (WebView)findViewById(R.id.webView1);
        
        webView.setWebChromeClient(new Website59443ChromeClient(this, (byte) 0));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website59443WebClient(this, (byte) 0));
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // Plugin state is only set on API levels above 7.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) 
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        
        // All four zoom and viewport settings follow the one zoomEnabled flag, which starts true.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new Website59443DownloadListener(this));
        
		String link = "";
		Intent i = getIntent();
      	if (i != null) {
      		link = i.getStringExtra("com.mivorio.dev83089.app121096.NAVIGATION_PAGE");
      	}
      	
        // A non-empty navigation extra wins over saved state; a missing extra comes back as null
        // and falls through.
        if (link != null && !link.equals("")) {
            // Load the requested page from the assets folder
            String url = "file:///android_asset/Website59443" + link;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            // Restores the history that onSaveInstanceState stored in this bundle.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website59443_webview_content));
        }
        
		LinearLayout ad = (LinearLayout)findViewById(R.id.contentLayout);
    	BannerHelper.addBanner(this, ad, BannerPosition.NONE);
    	
		AnalyticsHelper.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
	    final Dialog dialog;
	    // Every id other than 0 goes to the superclass.
	    switch (id) {
	        case 0:
	            // Create the about dialog
	            dialog = AboutDialog.create(this);
	            break;
	        default:
	            dialog = super.onCreateDialog(id);
	            break;
	    }
	    return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getSupportMenuInflater();
	    // Both menus fill the same Menu, webview items first; findItem then finds refresh in
	    // whichever one declares it.
	    inflater.inflate(R.menu.webview_options_menu, menu);
	    inflater.inflate(R.menu.default_options_menu, menu);
	    
	    refreshItem= menu.findItem(R.id.refresh);
	    if (showProgress)
	    	showProgressIndicator();	
	    
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
    protected void onDestroy() {
    	BannerHelper.handleDestroy(this);
    	
    	super.onDestroy();
	}

	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; default handling runs only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.refresh:
	    	if (webView != null)
	    		webView.reload();
	    	break;
		default:
            // False is returned only when neither ActionBarHelper nor the superclass handles the
            // item.
            if (!ActionBarHelper.handleOptionsItem(this, item) && !super.onOptionsItemSelected(item)) {
                return false;
            }
            break;
	    }
	    return true;
	}

	
	@Override
	protected void onPause() {
		// Banner hooks run before super.onPause; the WebView and cookie sync stop after it, which
		// is onResume's order reversed.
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
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		
    	BannerHelper.handleResume(this);
	}

	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }
	
	@Override
	protected void onStart()
	{
	        super.onStart();
	        BannerHelper.handleStart();
			
	        // Reapplies the mode resolved in onCreate on every start.
	        ActionBarHelper.refreshActionBar(getSupportActionBar(), actionBarMode);
	}
	
	@Override
	protected void onStop()
	{
	        super.onStop();
	        
			BannerHelper.handleStop();
	}
}
