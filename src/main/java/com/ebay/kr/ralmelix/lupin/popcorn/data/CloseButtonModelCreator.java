/*
 * Rebuilds a popup CloseButtonModel from a Parcel: one string, then an optional TrackingUts.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class CloseButtonModelCreator implements Parcelable.Creator<LupinData.LupinPopup.CloseButtonModel> {
    @Override
    public final LupinData.LupinPopup.CloseButtonModel createFromParcel(Parcel in) {
        // The int flag before the TrackingUts decides whether it is present. A 0 flag yields null
        // and reads nothing more; otherwise TrackingUts.CREATOR consumes the data that follows.
        return new LupinData.LupinPopup.CloseButtonModel(in.readString(), in.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(in));
    }

    @Override
    public final LupinData.LupinPopup.CloseButtonModel[] newArray(int size) {
        return new LupinData.LupinPopup.CloseButtonModel[size];
    }
}
