/*
 * Rebuilds a CouponEventData from a Parcel and passes all the values to the constructor. It reads
 * the scalar fields, an optional list of ResultButtonText entries and an optional TrackingUts in a
 * fixed order. Nested values are read through their own CREATORs, so this read sequence must stay
 * aligned with how the parcel was written.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CouponEventDataCreator implements Parcelable.Creator<LupinActionButtonComponent.CouponEventData> {
    @Override
    public final LupinActionButtonComponent.CouponEventData createFromParcel(Parcel in) {
        int siteNo = in.readInt();
        int ruleId = in.readInt();
        // Booleans travel as ints: any nonzero value is true and 0 is false.
        boolean isUsed = in.readInt() != 0;
        boolean isUntact = in.readInt() != 0;
        String imgDefaultUrl = in.readString();
        String ruleName = in.readString();
        String expireTitle = in.readString();
        ArrayList<LupinActionButtonComponent.CouponEventData.ResultButtonText> resultButtonTexts = null;
        // A 0 flag means no list, so the field stays null. Otherwise a count follows, then exactly
        // that many entries.
        if (in.readInt() != 0) {
            int size = in.readInt();
            resultButtonTexts = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                resultButtonTexts.add(LupinActionButtonComponent.CouponEventData.ResultButtonText.CREATOR.createFromParcel(in));
            }
        }
        String applyText = in.readString();
        String untactText = in.readString();
        // A 0 flag gives a null untactParent. Otherwise TrackingUts.CREATOR reads the data that
        // follows.
        TrackingUts untactParent = in.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(in);
        return new LupinActionButtonComponent.CouponEventData(siteNo, ruleId, isUsed, isUntact, imgDefaultUrl, ruleName, expireTitle, resultButtonTexts, applyText, untactText, untactParent);
    }

    @Override
    public final LupinActionButtonComponent.CouponEventData[] newArray(int size) {
        return new LupinActionButtonComponent.CouponEventData[size];
    }
}
