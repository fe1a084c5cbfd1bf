/*
 * Rebuilds LupinData, which holds only a list of popups, from a Parcel.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LupinDataCreator implements Parcelable.Creator<LupinData> {
    @Override
    public final LupinData createFromParcel(Parcel in) {
        ArrayList<LupinData.LupinPopup> popupModels = null;
        // A 0 flag leaves popupModels null. Otherwise a count follows, and LupinPopup.CREATOR
        // decodes each popup in turn. For example, flag 1 and count 2 read two popups.
        if (in.readInt() != 0) {
            int size = in.readInt();
            popupModels = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                popupModels.add(LupinData.LupinPopup.CREATOR.createFromParcel(in));
            }
        }
        return new LupinData(popupModels);
    }

    @Override
    public final LupinData[] newArray(int size) {
        return new LupinData[size];
    }
}
