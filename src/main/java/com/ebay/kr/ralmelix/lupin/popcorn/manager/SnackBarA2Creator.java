/*
 * Rebuilds a SnackBarA2 from a Parcel by turning its single int into the one boolean constructor
 * argument, and allocates typed arrays.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnackBarA2Creator implements Parcelable.Creator<LupinUiStateSealed.SnackBarUiState.SnackBarA2> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.SnackBarUiState.SnackBarA2 createFromParcel(Parcel parcel) {
        // The int is compared against zero, so a stored 0 restores false and any other value
        // restores true.
        return new LupinUiStateSealed.SnackBarUiState.SnackBarA2(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.SnackBarUiState.SnackBarA2[] newArray(int i) {
        return new LupinUiStateSealed.SnackBarUiState.SnackBarA2[i];
    }
}
