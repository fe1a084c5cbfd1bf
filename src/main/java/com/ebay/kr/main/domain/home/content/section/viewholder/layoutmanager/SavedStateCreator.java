/*
 * Rebuilds SpannedGridLayoutManager.SavedState from a Parcel and allocates typed arrays when saved
 * states are read as an array.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates SpannedGridLayoutManager.SavedState instances from a parcel.
 */
public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads exactly one int, so the writing side must have put that int first.
        return new SpannedGridLayoutManager.SavedState(in.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SpannedGridLayoutManager.SavedState[size];
    }
}
