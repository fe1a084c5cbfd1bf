package com.ebay.kr.gmarketui.activity.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rebuilds an LorriZaEvent from a Parcel; reads must follow the write order exactly.
 */
public final class LorriZaEventCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Twelve scalar fields come first, in the constructor's order, with both booleans stored
        // as ints.
        int code = parcel.readInt();
        int count = parcel.readInt();
        int position = parcel.readInt();
        String title = parcel.readString();
        String message = parcel.readString();
        // Any nonzero int reads as true, so 0 is the only false value.
        boolean enabled = parcel.readInt() != 0;
        boolean visible = parcel.readInt() != 0;
        String label = parcel.readString();
        int amount = parcel.readInt();
        String linkUrl = parcel.readString();
        String buttonText = parcel.readString();
        String description = parcel.readString();
        // items stays null when the flag is 0. Otherwise a size follows, then that many
        // parcelables loaded with LorriZaEvent's class loader.
        ArrayList items = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            items = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                items.add(parcel.readParcelable(BaseCartResponse$AddCartEvent.LorriZaEvent.class.getClassLoader()));
            }
        }
        // status and tag follow the list, so any change to the list encoding misaligns them.
        int status = parcel.readInt();
        String tag = parcel.readString();
        return new BaseCartResponse$AddCartEvent.LorriZaEvent(code, count, position, title, message, enabled, visible, label, amount, linkUrl, buttonText, description, items, status, tag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BaseCartResponse$AddCartEvent.LorriZaEvent[size];
    }
}
