/*
 * Rebuilds a TagLabel from three consecutive strings in a Parcel.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagLabelCreator implements Parcelable.Creator<LupinItemComponent.TagLabel> {
    @Override
    public final LupinItemComponent.TagLabel createFromParcel(Parcel in) {
        // Arguments are evaluated left to right, so the strings fill the constructor parameters in
        // the order they were written.
        return new LupinItemComponent.TagLabel(in.readString(), in.readString(), in.readString());
    }

    @Override
    public final LupinItemComponent.TagLabel[] newArray(int size) {
        return new LupinItemComponent.TagLabel[size];
    }
}
