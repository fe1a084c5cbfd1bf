/*
 * Rebuilds an ANNASelectiEvent from a Parcel by reading fields in the fixed order the writer used.
 * The order is id, an optional Integer, type, count, three optional lists of parcelables, then
 * optional LandingData. Every optional value is preceded by an int flag, where 0 means null and
 * nothing more is read for it.
 */
package com.ebay.kr.gmarketui.activity.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.vip.presentation.detail.data.LandingData;

import java.util.ArrayList;

public final class AnnaSelectiEventCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int id = parcel.readInt();
        // For example, ints 1, 5 give Integer 5, while a single 0 gives null and consumes only
        // that flag.
        Integer optionalValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        int type = parcel.readInt();
        int count = parcel.readInt();
        ArrayList items;
        // Each list uses the same encoding: flag 0 means null. Otherwise a size int follows, then
        // that many parcelables loaded with ANNASelectiEvent's class loader. Size 0 yields an
        // empty list, not null.
        if (parcel.readInt() == 0) {
            items = null;
        } else {
            int size = parcel.readInt();
            items = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                items.add(parcel.readParcelable(ANNACartResponse.AddCartEvent.ANNASelectiEvent.class.getClassLoader()));
            }
        }
        ArrayList options;
        if (parcel.readInt() == 0) {
            options = null;
        } else {
            int size = parcel.readInt();
            options = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                options.add(parcel.readParcelable(ANNACartResponse.AddCartEvent.ANNASelectiEvent.class.getClassLoader()));
            }
        }
        ArrayList others;
        if (parcel.readInt() == 0) {
            others = null;
        } else {
            int size = parcel.readInt();
            others = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                others.add(parcel.readParcelable(ANNACartResponse.AddCartEvent.ANNASelectiEvent.class.getClassLoader()));
            }
        }
        // After its flag, LandingData is read in place through LandingData.CREATOR rather than
        // readParcelable.
        LandingData landingData = parcel.readInt() == 0 ? null : LandingData.CREATOR.createFromParcel(parcel);
        return new ANNACartResponse.AddCartEvent.ANNASelectiEvent(id, optionalValue, type, count, items, options, others, landingData);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ANNACartResponse.AddCartEvent.ANNASelectiEvent[size];
    }
}
