/*
 * A LinearLayout whose constructor reads its duration from XML attributes and loads the fade
 * animation, with a listener bound to the panel created as a field. SavedState carries one int
 * through a Parcel, after the base view state.
 */
package com.mivorio.dev83089.app121096;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

	 private int duration = 300;
	 private boolean open = false;
	 Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);
	 private Animation animation = null;

	 
	 
	 public SlidingPanel(Context context, AttributeSet attrs) {
		 
		 super(context, attrs);
		 // 300 is kept when the layout leaves the duration unset.
		 TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel,0,0);
	     duration = ta.getInt(R.styleable.SlidingPanel_duration, 300);
	     // Recycled right after the read, because only the copied int is kept.
	     ta.recycle();
	     
	     
	     animation = AnimationUtils.loadAnimation(context, R.anim.fade);
	 }

	static class SavedState extends View.BaseSavedState {
		int savedValue;

		public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();

		private SavedState(Parcel parcel)
		{
			super(parcel);
			// Must read in the same order that writeToParcel writes: base state first, then this
			// int.
			savedValue = parcel.readInt();
		}

		/**
		 * Only forwards to the private constructor.
		 */
		SavedState(Parcel parcel, byte ignored)
		{
			this(parcel);
		}

		@Override
		public void writeToParcel(Parcel parcel, int i)
		{
			super.writeToParcel(parcel, i);
			parcel.writeInt(this.savedValue);
		}
	}

}
