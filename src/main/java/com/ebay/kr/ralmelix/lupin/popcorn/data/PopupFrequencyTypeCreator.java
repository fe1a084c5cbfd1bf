/*
 * Rebuilds a PopupFrequencyType enum constant from the name string stored in a Parcel.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class PopupFrequencyTypeCreator implements Parcelable.Creator<LupinData.LupinPopup.PopupFrequencyType> {
    @Override
    public final LupinData.LupinPopup.PopupFrequencyType createFromParcel(Parcel in) {
        // An unknown name makes valueOf throw IllegalArgumentException. A null name throws
        // NullPointerException.
        return LupinData.LupinPopup.PopupFrequencyType.valueOf(in.readString());
    }

    @Override
    public final LupinData.LupinPopup.PopupFrequencyType[] newArray(int size) {
        return new LupinData.LupinPopup.PopupFrequencyType[size];
    }
}
