/*
 * Rebuilds a DisplayText from a Parcel by reading its fields in a fixed order, where an int flag
 * of 0 before each nullable field means null.
 */
package com.ebay.kr.mage.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayTextCreator implements Parcelable.Creator<DisplayText> {
    @Override // android.os.Parcelable.Creator
    public final DisplayText createFromParcel(Parcel source) {
        // Java evaluates arguments left to right, so the reads happen in the written order:
        // string, flagged int, string, flagged boolean, flagged FontType name.
        return new DisplayText(source.readString(), source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readString(), source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0), source.readInt() == 0 ? null : DisplayText.FontType.valueOf(source.readString()));
    }

    @Override // android.os.Parcelable.Creator
    public final DisplayText[] newArray(int size) {
        return new DisplayText[size];
    }
}
