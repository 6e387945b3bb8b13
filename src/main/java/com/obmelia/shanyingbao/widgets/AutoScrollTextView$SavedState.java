/*
 * Carries an AutoScrollTextView's scrolling flag and scroll offset through view state save and
 * restore, on top of the superclass state. writeToParcel writes the flag as a one-element boolean
 * array and then the offset as a float, and the Parcel constructor reads them back in that same
 * order. CREATOR is the static field the platform looks up to rebuild an instance from a Parcel.
 */
package com.obmelia.shanyingbao.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.obmelia.shanyingbao.app.SybApplication;
import com.obmelia.shanyingbao.common.LogUtil;

public class AutoScrollTextView$SavedState extends View.BaseSavedState {
    public boolean scrolling = false;
    public float scrollOffset = 0;

    AutoScrollTextView$SavedState(final Parcelable state) {
        super(state);
    }

    AutoScrollTextView$SavedState(final Parcel in) {
        super(in);
        // Sized one to match the single-element array written by writeToParcel, since the read
        // length must match.
        boolean[] booleanArray = new boolean[1];
        try {
            if (in != null) {
                in.readBooleanArray(booleanArray);
            }
        } catch (Exception e) {
            LogUtil.logException(SybApplication.getInstance().getApplicationContext(), e, false);
        }
        if (booleanArray != null && booleanArray.length > 0) {
            scrolling = booleanArray[0];
        }
        if (in != null) {
            scrollOffset = in.readFloat();
        }
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeBooleanArray(new boolean[] { scrolling });
        out.writeFloat(scrollOffset);
    }

    public static final Parcelable.Creator<AutoScrollTextView$SavedState> CREATOR =
            new SavedStateCreator();

}
