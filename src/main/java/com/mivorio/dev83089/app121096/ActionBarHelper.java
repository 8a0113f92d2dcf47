package com.mivorio.dev83089.app121096;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar of every section and answers the items of the app-wide options menu.
 */
final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * The navigation mode configured for the whole app.
	 */
	static int getActionBarMode(final Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_navigation_mode);
	}

	static void setHomeEnabled(final ActionBar actionBar, final boolean enabled) {
		actionBar.setDisplayHomeAsUpEnabled(enabled);
	}

	static void applyActionBarMode(final ActionBar actionBar, final int mode) {
		actionBar.setNavigationMode(mode);
	}

	/**
	 * Reapplies the mode when the activity becomes visible. Called from onStart, where the bar
	 * has not been checked for null.
	 */
	static void refreshActionBar(final ActionBar actionBar, final int mode) {
		if (actionBar != null) {
			applyActionBarMode(actionBar, mode);
		}
	}

	/**
	 * Handles the items of default_options_menu: About opens dialog 0, and each section's item
	 * starts that section. Returns false for any other item.
	 */
	static boolean handleOptionsItem(final Activity activity, final MenuItem item) {
		final Class<? extends Activity> section;
		switch (item.getItemId()) {
			case R.id.about:
				activity.showDialog(0);
				return true;
			case R.id.website59442:
				section = Website59442.class;
				break;
			case R.id.website59443:
				section = Website59443.class;
				break;
			case R.id.website59444:
				section = Website59444.class;
				break;
			case R.id.website59446:
				section = Website59446.class;
				break;
			case R.id.website59447:
				section = Website59447.class;
				break;
			case R.id.website59448:
				section = Website59448.class;
				break;
			case R.id.website59449:
				section = Website59449.class;
				break;
			case R.id.website59450:
				section = Website59450.class;
				break;
			case R.id.website59451:
				section = Website59451.class;
				break;
			case R.id.website70457:
				section = Website70457.class;
				break;
			case R.id.website107144:
				section = Website107144.class;
				break;
			default:
				return false;
		}
		activity.startActivity(new Intent(activity, section));
		return true;
	}

}
