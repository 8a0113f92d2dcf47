/*
 * Builds one section of each family and checks the shared menu and bar handling. Every section
 * item must start its section and the about item must open the about dialog, while other ids go
 * unhandled. The bar must use the configured standard mode with no up affordance, and the content
 * layout must hold only the web view.
 */
package com.mivorio.dev83089.app121096;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The options menu, the action bar and the banner of a running section.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionBarHelperTest {

	@Test
	public void eachSectionItemStartsThatSection() {
		for (final Class<? extends SherlockActivity> family : WebsiteSectionsTest.FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(family).setup().get();
			for (final Class<? extends SherlockActivity> section : WebsiteSectionsTest.SECTIONS) {
				// Item ids are looked up by name, the section's simple name in lower case, so
				// Website59442 needs an id named website59442; getIdentifier gives 0 for a name
				// with no id.
				final int item = activity.getResources().getIdentifier(section.getSimpleName().toLowerCase(Locale.ROOT), "id",
						activity.getPackageName());
				// clickMenuItem reports whether the activity handled the item.
				assertTrue(shadowOf(activity).clickMenuItem(item));
				final Intent started = shadowOf(activity).getNextStartedActivity();
				assertEquals(section.getName(), started.getComponent().getClassName());
			}
		}
	}

	@Test
	public void aboutItemOpensTheAboutDialog() {
		for (final Class<? extends SherlockActivity> family : WebsiteSectionsTest.FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(family).setup().get();
			assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
			final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals("About Web Sections", shadowOf(dialog).getTitle().toString());
			// Closed so no dialog stays open into the next family's run.
			dialog.dismiss();
		}
	}

	@Test
	public void anyOtherItemIsLeftUnhandled() {
		for (final Class<? extends SherlockActivity> family : WebsiteSectionsTest.FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(family).setup().get();
			// contentLayout is a layout id that no menu branch matches, so the click must report
			// false and neither start an activity nor show a dialog.
			assertFalse(shadowOf(activity).clickMenuItem(R.id.contentLayout));
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertNull(ShadowDialog.getLatestDialog());
		}
	}

	@Test
	public void barHasTheConfiguredModeAndNoUpAffordance() {
		for (final Class<? extends SherlockActivity> family : WebsiteSectionsTest.FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(family).setup().get();
			final ActionBar bar = activity.getSupportActionBar();
			assertEquals(activity.getResources().getInteger(R.integer.action_bar_navigation_mode), bar.getNavigationMode());
			// Pins the resource itself to standard mode, beyond the bar just matching it.
			assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, bar.getNavigationMode());
			// The masked value is 0 only when the home-as-up bit is clear.
			assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		}
	}

	@Test
	public void contentLayoutHoldsTheWebViewAndNoBanner() {
		for (final Class<? extends SherlockActivity> family : WebsiteSectionsTest.FAMILIES) {
			final SherlockActivity activity = Robolectric.buildActivity(family).setup().get();
			final LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
			// A sole child that is the web view itself means no banner was added.
			assertEquals(1, content.getChildCount());
			assertSame(WebsiteSectionsTest.webView(activity), content.getChildAt(0));
		}
	}

}
