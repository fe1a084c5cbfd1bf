/*
 * Rebuilds a popup template model from a Parcel: an optional title component, then a counted list
 * of tab components and a counted list of action buttons.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LupinTemplateModelCreator implements Parcelable.Creator<LupinData.LupinPopup.LupinTemplateModel> {
    @Override
    public final LupinData.LupinPopup.LupinTemplateModel createFromParcel(Parcel in) {
        LupinTitleComponent titleComponent = in.readInt() == 0 ? null : LupinTitleComponent.CREATOR.createFromParcel(in);
        // Both lists are written with a count only and no presence flag, so they are never null. A
        // count of 0 gives an empty list.
        int tabCount = in.readInt();
        ArrayList<LupinTabComponent> tabComponents = new ArrayList<>(tabCount);
        for (int i = 0; i != tabCount; i++) {
            tabComponents.add(LupinTabComponent.CREATOR.createFromParcel(in));
        }
        int buttonCount = in.readInt();
        // Buttons are read only after every tab. The tab count must be correct for the button
        // count to be read from the right position.
        ArrayList<LupinActionButtonComponent> actionButtons = new ArrayList<>(buttonCount);
        for (int i = 0; i != buttonCount; i++) {
            actionButtons.add(LupinActionButtonComponent.CREATOR.createFromParcel(in));
        }
        return new LupinData.LupinPopup.LupinTemplateModel(titleComponent, tabComponents, actionButtons);
    }

    @Override
    public final LupinData.LupinPopup.LupinTemplateModel[] newArray(int size) {
        return new LupinData.LupinPopup.LupinTemplateModel[size];
    }
}
