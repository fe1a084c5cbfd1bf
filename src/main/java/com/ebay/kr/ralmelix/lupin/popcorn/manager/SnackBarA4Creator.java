/*
 * Rebuilds a SnackBarA4 from a Parcel by turning its single int into the one boolean constructor
 * argument, and allocates typed arrays.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnackBarA4Creator implements Parcelable.Creator<LupinUiStateSealed.SnackBarUiState.SnackBarA4> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.SnackBarUiState.SnackBarA4 createFromParcel(Parcel parcel) {
        // Only zero maps to false; every other int, positive or negative, is read back as true.
        return new LupinUiStateSealed.SnackBarUiState.SnackBarA4(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.SnackBarUiState.SnackBarA4[] newArray(int i) {
        return new LupinUiStateSealed.SnackBarUiState.SnackBarA4[i];
    }
}
