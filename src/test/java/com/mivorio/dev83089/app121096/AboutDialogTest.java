package com.mivorio.dev83089.app121096;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {

	/**
	 * Assumes the id names a TextView in the dialog; a missing view or another view type fails the
	 * test with an exception.
	 */
	private static String text(final AlertDialog dialog, final int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutDialogShowsTheAppAndOpensTheMakersPage() {
		final Website59442 activity = Robolectric.buildActivity(Website59442.class).setup().get();
		shadowOf(activity).clickMenuItem(R.id.about);
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("About Web Sections", shadowOf(dialog).getTitle().toString());
		assertTrue(text(dialog, R.id.app_version).contains("4.0.6"));
		assertTrue(text(dialog, R.id.build_version).contains("4.0.6/296"));
		assertTrue(text(dialog, R.id.copyright).contains("2014"));

		final TextView developer = (TextView) dialog.findViewById(R.id.app_developer);
		assertEquals(View.VISIBLE, developer.getVisibility());
		// Collects the URL spans over the whole text; links[0] throws when the text carries no
		// link.
		final URLSpan[] links = ((Spanned) developer.getText()).getSpans(0, developer.length(), URLSpan.class);
		assertEquals("http://developer.example/profile", links[0].getURL());
		assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());

		for (final int clickable : new int[] { R.id.mivorio_logo, R.id.mivorio_banner }) {
			dialog.findViewById(clickable).performClick();
			// Each click should start one intent, and getNextStartedActivity takes it off the
			// queue, so the banner's iteration sees only its own intent.
			final Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("http://developer.example/profile"), started.getData());
		}

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs queued main-looper work so the dismissal caused by the click has taken effect
		// before isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

}
