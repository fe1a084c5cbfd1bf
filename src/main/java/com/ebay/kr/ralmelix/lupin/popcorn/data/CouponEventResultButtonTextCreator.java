/*
 * Rebuilds a coupon-event ResultButtonText from two consecutive strings in a Parcel.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class CouponEventResultButtonTextCreator implements Parcelable.Creator<LupinActionButtonComponent.CouponEventData.ResultButtonText> {
    @Override
    public final LupinActionButtonComponent.CouponEventData.ResultButtonText createFromParcel(Parcel in) {
        // Arguments are evaluated left to right, so the first string read fills the first
        // constructor parameter. Changing the order here swaps the two texts.
        return new LupinActionButtonComponent.CouponEventData.ResultButtonText(in.readString(), in.readString());
    }

    @Override
    public final LupinActionButtonComponent.CouponEventData.ResultButtonText[] newArray(int size) {
        return new LupinActionButtonComponent.CouponEventData.ResultButtonText[size];
    }
}
