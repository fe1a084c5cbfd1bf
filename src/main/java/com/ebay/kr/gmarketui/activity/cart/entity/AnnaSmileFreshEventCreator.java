/*
 * Rebuilds an ANNASmileFreshEvent from a Parcel. The order is title, type, message, count, an
 * optional list, total, two more optional lists, and a trailing optional Integer. This order must
 * match the writer exactly. Optional values use a leading int flag, where 0 means null. Lists
 * carry a size and then that many parcelables, loaded with ANNASmileFreshEvent's class loader.
 */
package com.ebay.kr.gmarketui.activity.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AnnaSmileFreshEventCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String title = parcel.readString();
        int type = parcel.readInt();
        String message = parcel.readString();
        int count = parcel.readInt();
        ArrayList items;
        if (parcel.readInt() == 0) {
            items = null;
        } else {
            int size = parcel.readInt();
            items = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                items.add(parcel.readParcelable(ANNACartResponse.AddCartEvent.ANNASmileFreshEvent.class.getClassLoader()));
            }
        }
        // total sits between the first and second lists, so moving it would shift every later
        // read.
        int total = parcel.readInt();
        ArrayList options;
        if (parcel.readInt() == 0) {
            options = null;
        } else {
            int size = parcel.readInt();
            options = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                options.add(parcel.readParcelable(ANNACartResponse.AddCartEvent.ANNASmileFreshEvent.class.getClassLoader()));
            }
        }
        ArrayList others;
        if (parcel.readInt() == 0) {
            others = null;
        } else {
            int size = parcel.readInt();
            others = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                others.add(parcel.readParcelable(ANNACartResponse.AddCartEvent.ANNASmileFreshEvent.class.getClassLoader()));
            }
        }
        // The optional Integer comes last: a nonzero flag is followed by its value, for example 1,
        // 3 gives 3.
        Integer optionalValue = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
        return new ANNACartResponse.AddCartEvent.ANNASmileFreshEvent(title, type, message, count, items, total, options, others, optionalValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ANNACartResponse.AddCartEvent.ANNASmileFreshEvent[size];
    }
}
