package com.obmelia.shanyingbao.widgets;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AutoScrollTextView$SavedState from a Parcel.
 */
class SavedStateCreator implements Parcelable.Creator<AutoScrollTextView$SavedState> {
    @Override
    public AutoScrollTextView$SavedState createFromParcel(Parcel in) {
        return new AutoScrollTextView$SavedState(in);
    }

    @Override
    public AutoScrollTextView$SavedState[] newArray(int size) {
        return new AutoScrollTextView$SavedState[size];
    }
}
