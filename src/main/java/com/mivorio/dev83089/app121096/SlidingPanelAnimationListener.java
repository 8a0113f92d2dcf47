package com.mivorio.dev83089.app121096;

import android.view.animation.Animation;

/**
 * The listener a SlidingPanel creates for itself. Nothing attaches it to an animation yet, so it
 * does nothing.
 */
final class SlidingPanelAnimationListener implements Animation.AnimationListener {

	private final SlidingPanel panel;

	SlidingPanelAnimationListener(final SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(final Animation animation) {
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
	}

}
