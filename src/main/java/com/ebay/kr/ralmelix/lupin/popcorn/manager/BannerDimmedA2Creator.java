/*
 * Rebuilds BannerDimmedA2 values from a Parcel without restoring any fields, and allocates typed
 * arrays of them for the Parcelable framework.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class BannerDimmedA2Creator implements Parcelable.Creator<LupinUiStateSealed.BannerDimmedUiState.BannerDimmedA2> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BannerDimmedUiState.BannerDimmedA2 createFromParcel(Parcel parcel) {
        // The value is discarded, but reading it keeps the parcel position in step with whatever
        // was written for this object.
        parcel.readInt();
        return new LupinUiStateSealed.BannerDimmedUiState.BannerDimmedA2();
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BannerDimmedUiState.BannerDimmedA2[] newArray(int i) {
        return new LupinUiStateSealed.BannerDimmedUiState.BannerDimmedA2[i];
    }
}
