package com.mivorio.dev83089.app121096;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A source of banners. BannerHelper asks each panel whether it already handles a container, and
 * lets the ready one with the highest priority show itself.
 */
public abstract class BannerPanel {

	protected abstract int getPriority();

	protected abstract boolean isReady();

	protected abstract boolean isHandled(View container);

	public abstract View createView(LayoutInflater inflater);

	public abstract boolean show(Activity activity, ViewGroup container, BannerPosition position);

}
