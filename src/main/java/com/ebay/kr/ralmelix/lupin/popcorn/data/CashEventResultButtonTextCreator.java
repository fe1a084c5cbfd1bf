/*
 * Rebuilds a cash-event ResultButtonText from two consecutive strings in a Parcel.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class CashEventResultButtonTextCreator implements Parcelable.Creator<LupinActionButtonComponent.CashEventData.ResultButtonText> {
    @Override
    public final LupinActionButtonComponent.CashEventData.ResultButtonText createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, so the first string read becomes the first
        // constructor argument. Swapping the reads would swap the two texts.
        return new LupinActionButtonComponent.CashEventData.ResultButtonText(in.readString(), in.readString());
    }

    @Override
    public final LupinActionButtonComponent.CashEventData.ResultButtonText[] newArray(int size) {
        return new LupinActionButtonComponent.CashEventData.ResultButtonText[size];
    }
}
