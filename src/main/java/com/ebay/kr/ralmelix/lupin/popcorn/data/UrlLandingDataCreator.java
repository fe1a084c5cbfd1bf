/*
 * Rebuilds UrlLandingData from a Parcel: three strings followed by an optional TrackingUts.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlLandingDataCreator implements Parcelable.Creator<LupinActionButtonComponent.UrlLandingData> {
    @Override
    public final LupinActionButtonComponent.UrlLandingData createFromParcel(Parcel in) {
        // The reads run left to right across the arguments. The trailing int flag is 0 for a null
        // TrackingUts; otherwise TrackingUts.CREATOR reads the rest.
        return new LupinActionButtonComponent.UrlLandingData(in.readString(), in.readString(), in.readString(), in.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(in));
    }

    @Override
    public final LupinActionButtonComponent.UrlLandingData[] newArray(int size) {
        return new LupinActionButtonComponent.UrlLandingData[size];
    }
}
