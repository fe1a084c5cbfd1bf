/*
 * Rebuilds a SnackBarA1 from a Parcel by turning its single int into the one boolean constructor
 * argument, and allocates typed arrays.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnackBarA1Creator implements Parcelable.Creator<LupinUiStateSealed.SnackBarUiState.SnackBarA1> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.SnackBarUiState.SnackBarA1 createFromParcel(Parcel parcel) {
        // Any nonzero int becomes true: 0 gives false, while 1 or 7 both give true.
        return new LupinUiStateSealed.SnackBarUiState.SnackBarA1(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.SnackBarUiState.SnackBarA1[] newArray(int i) {
        return new LupinUiStateSealed.SnackBarUiState.SnackBarA1[i];
    }
}
