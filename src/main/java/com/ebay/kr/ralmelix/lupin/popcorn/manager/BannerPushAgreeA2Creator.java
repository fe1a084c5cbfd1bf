/*
 * Produces a BannerPushAgreeA2 by handing the whole read to
 * BannerPushAgreeParcelHelper.readBannerPushAgreeUiState, the same helper the A1 and A3 creators
 * call, then narrowing the result by cast.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.manager;

import android.os.Parcel;
import android.os.Parcelable;

public final class BannerPushAgreeA2Creator implements Parcelable.Creator<LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA2> {
    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA2 createFromParcel(Parcel parcel) {
        // The helper returns a broader type, so this cast succeeds only when the parcel decodes to
        // an A2; otherwise a ClassCastException is thrown here.
        return (LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA2) BannerPushAgreeParcelHelper.readBannerPushAgreeUiState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA2[] newArray(int i) {
        return new LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState.BannerPushAgreeA2[i];
    }
}
