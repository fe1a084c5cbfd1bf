/*
 * Rebuilds a LupinItemComponent from a Parcel in one fixed sequence. It reads image and title
 * strings, stock and price flags, an optional installment price, an optional tag label, an
 * optional list of LMOLabel entries and an optional TrackingUts. Each optional value has an int
 * presence flag, and nested ones go to their own CREATORs, so the read order must not change.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.main.domain.home.content.section.data.LMOLabel;

import java.util.ArrayList;

public final class LupinItemComponentCreator implements Parcelable.Creator<LupinItemComponent> {
    @Override
    public final LupinItemComponent createFromParcel(Parcel in) {
        String itemImage = in.readString();
        String itemImageCharter = in.readString();
        String title = in.readString();
        String titleCharter = in.readString();
        // Each boolean is read as an int, and any nonzero value counts as true.
        boolean isSoldOut = in.readInt() != 0;
        boolean isDeleted = in.readInt() != 0;
        String stockText = in.readString();
        boolean isExclusivePrice = in.readInt() != 0;
        // A 0 flag gives a null Long and skips the long. Otherwise the next long is read and
        // boxed.
        Long installmentPrice = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
        LupinItemComponent.TagLabel tagLabel = in.readInt() == 0 ? null : LupinItemComponent.TagLabel.CREATOR.createFromParcel(in);
        ArrayList<LMOLabel> lmoLabels = null;
        // This list carries both a flag and a count. A 0 flag leaves lmoLabels null, while count 0
        // gives an empty list.
        if (in.readInt() != 0) {
            int size = in.readInt();
            lmoLabels = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                lmoLabels.add(LMOLabel.CREATOR.createFromParcel(in));
            }
        }
        String historyText = in.readString();
        String price = in.readString();
        String dollarPrice = in.readString();
        String idInfoJsonString = in.readString();
        TrackingUts trackingUts = in.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(in);
        return new LupinItemComponent(itemImage, itemImageCharter, title, titleCharter, isSoldOut, isDeleted, stockText, isExclusivePrice, installmentPrice, tagLabel, lmoLabels, historyText, price, dollarPrice, idInfoJsonString, trackingUts);
    }

    @Override
    public final LupinItemComponent[] newArray(int size) {
        return new LupinItemComponent[size];
    }
}
