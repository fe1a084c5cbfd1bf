/*
 * Turns a Parcel into a fresh ItemCarouselA3 that carries no restored data. It also supplies empty
 * typed arrays when the framework reads a list of these states.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCarouselA3Creator implements Parcelable.Creator<LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3 createFromParcel(Parcel parcel) {
        // The int is consumed without being used, which keeps this read in step with what was
        // written for the object.
        parcel.readInt();
        return new LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3();
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3[] newArray(int i) {
        return new LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3[i];
    }
}
