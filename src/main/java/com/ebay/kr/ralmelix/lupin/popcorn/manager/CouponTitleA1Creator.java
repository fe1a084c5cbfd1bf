/*
 * Turns a Parcel into a fresh CouponTitleA1 that carries no restored data. It also supplies empty
 * typed arrays when the framework reads a list of these states.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class CouponTitleA1Creator implements Parcelable.Creator<LupinUiStateSealed.BottomSheetUiState.CouponUiState.CouponTitleA1> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BottomSheetUiState.CouponUiState.CouponTitleA1 createFromParcel(Parcel parcel) {
        // One int is read and dropped so the parcel's read position moves past this object's
        // record before construction.
        parcel.readInt();
        return new LupinUiStateSealed.BottomSheetUiState.CouponUiState.CouponTitleA1();
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BottomSheetUiState.CouponUiState.CouponTitleA1[] newArray(int i) {
        return new LupinUiStateSealed.BottomSheetUiState.CouponUiState.CouponTitleA1[i];
    }
}
