/*
 * A BannerPanel whose every override reports nothing: it never counts as ready or as handling a
 * container, builds no view, and never shows anything.
 */
package com.mivorio.dev83089.app121096;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Panel implementation that does nothing
 * 
 */
public final class EmptyPanelAlt extends BannerPanel {

    @Override
	protected final int getPriority() {
    	return 0;
	}
    
    @Override
	protected final boolean isReady() {
    	return false;
	}

	@Override
	protected final boolean isHandled(final View container) {
		return false;
	}
    
    /**
     * Returns null instead of a view, so callers must check before adding it to a layout.
     */
    @Override
    public final View createView(final LayoutInflater inflater) {
    	return null;
    }

	/**
	 * Returning false tells the caller nothing was added to the container.
	 */
	@Override
	public final boolean show(final Activity activity, final ViewGroup container, final BannerPosition position) {
		return false;
	}

}
