/*
 * Rebuilds a CashEventData from a Parcel by reading its fields one at a time in a fixed order. The
 * optional list of result-button texts and the optional TrackingUts are decoded by their own
 * CREATORs. Every read must match the order and types the parcel was written with, or each later
 * field is misread.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CashEventDataCreator implements Parcelable.Creator<LupinActionButtonComponent.CashEventData> {
    @Override
    public final LupinActionButtonComponent.CashEventData createFromParcel(Parcel in) {
        int ruleId = in.readInt();
        String ruleName = in.readString();
        boolean isUsed = in.readInt() != 0;
        String imgUrl = in.readString();
        String expireTitle = in.readString();
        String expireOff = in.readString();
        ArrayList<LupinActionButtonComponent.CashEventData.ResultButtonText> resultButtonTexts = null;
        // An int flag comes before the list. A 0 flag leaves resultButtonTexts null. Any other
        // value means a count and that many entries follow, so a count of 0 gives an empty list
        // rather than null.
        if (in.readInt() != 0) {
            int size = in.readInt();
            resultButtonTexts = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                resultButtonTexts.add(LupinActionButtonComponent.CashEventData.ResultButtonText.CREATOR.createFromParcel(in));
            }
        }
        String amountText = in.readString();
        // A 0 flag gives a null amountParent and reads nothing more.
        TrackingUts amountParent = in.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(in);
        return new LupinActionButtonComponent.CashEventData(ruleId, ruleName, isUsed, imgUrl, expireTitle, expireOff, resultButtonTexts, amountText, amountParent);
    }

    @Override
    public final LupinActionButtonComponent.CashEventData[] newArray(int size) {
        return new LupinActionButtonComponent.CashEventData[size];
    }
}
