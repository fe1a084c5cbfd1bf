/*
 * Rebuilds a CouponModel.SelectedCoupon from four consecutive Parcel strings, passed to its
 * constructor in read order, and supplies typed arrays through newArray.
 */
package com.ebay.kr.vip.presentation.option.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectedCouponCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new CouponModel.SelectedCoupon(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override  // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CouponModel.SelectedCoupon[size];
    }
}
