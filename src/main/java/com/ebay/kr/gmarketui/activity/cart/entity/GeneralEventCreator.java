/*
 * Rebuilds a GeneralEvent from a Parcel: a list of parcelables, then title and message.
 */
package com.ebay.kr.gmarketui.activity.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class GeneralEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // This list has no presence flag, so it is never null. A size of 0 gives an empty list,
        // and the writer must always emit the size.
        int size = parcel.readInt();
        ArrayList items = new ArrayList<>(size);
        for (int index = 0; index != size; index++) {
            items.add(parcel.readParcelable(BaseCartResponse.AddCartEvent.GeneralEvent.class.getClassLoader()));
        }
        String title = parcel.readString();
        String message = parcel.readString();
        return new BaseCartResponse.AddCartEvent.GeneralEvent(items, title, message);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BaseCartResponse.AddCartEvent.GeneralEvent[size];
    }
}
