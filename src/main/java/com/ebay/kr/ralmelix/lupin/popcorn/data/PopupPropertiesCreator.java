/*
 * Rebuilds PopupProperties from a Parcel, where it is stored as a single int that goes straight to
 * the constructor.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class PopupPropertiesCreator implements Parcelable.Creator<LupinData.LupinPopup.PopupProperties> {
    @Override
    public final LupinData.LupinPopup.PopupProperties createFromParcel(Parcel in) {
        return new LupinData.LupinPopup.PopupProperties(in.readInt());
    }

    @Override
    public final LupinData.LupinPopup.PopupProperties[] newArray(int size) {
        // newArray only allocates the array, and its slots start null.
        return new LupinData.LupinPopup.PopupProperties[size];
    }
}
