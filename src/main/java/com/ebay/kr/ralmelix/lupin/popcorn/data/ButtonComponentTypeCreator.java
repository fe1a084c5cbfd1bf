/*
 * Rebuilds a ButtonComponentType enum constant from the constant name stored as a string in a
 * Parcel.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonComponentTypeCreator implements Parcelable.Creator<LupinActionButtonComponent.ButtonComponentType> {
    @Override
    public final LupinActionButtonComponent.ButtonComponentType createFromParcel(Parcel in) {
        // valueOf needs the exact constant name. An unknown name throws IllegalArgumentException,
        // and a null string throws NullPointerException.
        return LupinActionButtonComponent.ButtonComponentType.valueOf(in.readString());
    }

    @Override
    public final LupinActionButtonComponent.ButtonComponentType[] newArray(int size) {
        return new LupinActionButtonComponent.ButtonComponentType[size];
    }
}
