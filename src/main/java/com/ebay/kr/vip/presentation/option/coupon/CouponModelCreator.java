/*
 * Rebuilds a CouponModel from a Parcel by reading a string, an int, an optional list of
 * SelectedCoupon entries and a final string, in that fixed order. newArray supplies typed arrays
 * for the framework.
 */
package com.ebay.kr.vip.presentation.option.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CouponModelCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList;
        String string = parcel.readString();
        int number = parcel.readInt();
        // A zero flag means the list was absent and gives null. Otherwise a count follows, and a
        // count of 0 gives an empty list rather than null.
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int size = parcel.readInt();
            arrayList = new ArrayList(size);
            int index = 0;
            while (index != size) {
                arrayList.add(CouponModel.SelectedCoupon.CREATOR.createFromParcel(parcel));
                index++;
            }
        }
        return new CouponModel(string, number, arrayList, parcel.readString());
    }

    @Override  // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CouponModel[size];
    }
}
