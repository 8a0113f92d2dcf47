/*
 * Android calls this creator to restore a saved SlidingPanel's state, one object or a typed array
 * at a time.
 */
package com.mivorio.dev83089.app121096;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a SlidingPanel.SavedState from the parcel its writeToParcel wrote.
 */
final class SlidingPanelSavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

	@Override
	public SlidingPanel.SavedState createFromParcel(final Parcel parcel) {
		// Fields must be read back in the same order they were written.
		return new SlidingPanel.SavedState(parcel, (byte) 0);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(final int size) {
		return new SlidingPanel.SavedState[size];
	}

}
