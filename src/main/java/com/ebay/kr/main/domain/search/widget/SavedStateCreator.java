/*
 * Parcelable creator that rebuilds StickyHeadersGridLayoutManager.SavedState from a parcel and
 * allocates typed arrays of it for Android's parcel framework.
 */
package com.ebay.kr.main.domain.search.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new StickyHeadersGridLayoutManager.SavedState(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StickyHeadersGridLayoutManager.SavedState[size];
    }
}
