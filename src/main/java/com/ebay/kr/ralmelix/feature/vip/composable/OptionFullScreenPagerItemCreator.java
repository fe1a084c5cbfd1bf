/*
 * Rebuilds OptionFullScreenPagerItem objects from a Parcel by reading three strings, and creates
 * typed arrays for the Parcelable mechanism.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionFullScreenPagerItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The three reads are taken in order, so they must match the order in which the item
        // writes its strings.
        return new OptionFullScreenPagerItem(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new OptionFullScreenPagerItem[size];
    }
}
