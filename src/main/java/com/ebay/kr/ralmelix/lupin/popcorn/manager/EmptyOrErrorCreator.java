/*
 * Restores the EmptyOrErrorUiState singleton from a Parcel and allocates typed arrays of that
 * type.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyOrErrorCreator implements Parcelable.Creator<LupinUiStateSealed.EmptyOrErrorUiState> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.EmptyOrErrorUiState createFromParcel(Parcel parcel) {
        parcel.readInt();
        // Hands back the shared INSTANCE instead of a new object, so every value read from a
        // parcel is one and the same reference.
        return LupinUiStateSealed.EmptyOrErrorUiState.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.EmptyOrErrorUiState[] newArray(int i) {
        return new LupinUiStateSealed.EmptyOrErrorUiState[i];
    }
}
