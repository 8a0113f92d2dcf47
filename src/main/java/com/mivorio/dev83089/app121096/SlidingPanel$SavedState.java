package com.mivorio.dev83089.app121096;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState {
  int savedValue;

  public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();

  private SlidingPanel$SavedState(Parcel parcel)
  {
    super(parcel);
    // Fields must be read in the order writeToParcel writes them: parent state first, then
    // savedValue.
    savedValue = parcel.readInt();
  }

  /**
   * The byte argument is ignored and only gives this constructor a signature distinct from the
   * private one.
   */
  SlidingPanel$SavedState(Parcel parcel, byte ignored)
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
