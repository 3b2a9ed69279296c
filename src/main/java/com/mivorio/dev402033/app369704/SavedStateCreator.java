/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel, passing a zero byte, and
 * allocates arrays of that type.
 */
package com.mivorio.dev402033.app369704;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
