package com.mivorio.dev83089.app121096;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Puts banners into the sections. The lifecycle calls are where an ad network would be told of
 * the activity's life; this build has none, so they are a plain stand-in and do nothing.
 */
final class BannerHelper {

	/**
	 * This build's panels.
	 */
	private static final BannerPanel[] PANELS = { new EmptyPanel() };

	private BannerHelper() {
	}

	/**
	 * Leaves the container alone when a panel already handles it; otherwise the ready panel with
	 * the highest priority shows itself there. With none ready, nothing is added.
	 */
	static void addBanner(final Activity activity, final ViewGroup container, final BannerPosition position) {
		BannerPanel best = null;
		for (final BannerPanel panel : PANELS) {
			if (panel.isHandled(container)) {
				return;
			}
			if (panel.isReady() && (best == null || panel.getPriority() > best.getPriority())) {
				best = panel;
			}
		}
		if (best != null) {
			best.show(activity, container, position);
		}
	}

	static void handleBackPressed(final Activity activity) {
	}

	static void handleDestroy(final Activity activity) {
	}

	static void beforePause() {
	}

	static void handlePause(final Activity activity) {
	}

	static void handleResume(final Activity activity) {
	}

	static void handleStart() {
	}

	static void handleStop() {
	}

}
