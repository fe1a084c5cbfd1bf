/*
 * Rebuilds a LupinPopup from a Parcel. It reads the flags, strings and size ints directly and
 * hands properties, frequency type, template model, close button and tracking data to their
 * CREATORs. The reads follow one fixed order that must match how the popup was written.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class LupinPopupCreator implements Parcelable.Creator<LupinData.LupinPopup> {
    @Override
    public final LupinData.LupinPopup createFromParcel(Parcel in) {
        boolean isEnabled = in.readInt() != 0;
        String sshKey = in.readString();
        int templateId = in.readInt();
        String title = in.readString();
        // An optional nested value has an int flag first. A 0 flag means null and no further data
        // for that field.
        LupinData.LupinPopup.PopupProperties popupProperties = in.readInt() == 0 ? null : LupinData.LupinPopup.PopupProperties.CREATOR.createFromParcel(in);
        LupinData.LupinPopup.PopupFrequencyType popupFrequencyType = in.readInt() == 0 ? null : LupinData.LupinPopup.PopupFrequencyType.CREATOR.createFromParcel(in);
        String beginDatetime = in.readString();
        int duration = in.readInt();
        int height = in.readInt();
        int width = in.readInt();
        String closeText = in.readString();
        // The template model has no presence flag, so it is always decoded and never null here.
        LupinData.LupinPopup.LupinTemplateModel templateModel = LupinData.LupinPopup.LupinTemplateModel.CREATOR.createFromParcel(in);
        String halBgColor = in.readString();
        String bor1TopPin = in.readString();
        LupinData.LupinPopup.CloseButtonModel closeButtonModel = in.readInt() == 0 ? null : LupinData.LupinPopup.CloseButtonModel.CREATOR.createFromParcel(in);
        // This last optional value is read after the close button. Its flag follows the close
        // button's data directly.
        TrackingUts trackingUtsV2 = in.readInt() == 0 ? null : TrackingUts.CREATOR.createFromParcel(in);
        return new LupinData.LupinPopup(isEnabled, sshKey, templateId, title, popupProperties, popupFrequencyType, beginDatetime, duration, height, width, closeText, templateModel, halBgColor, bor1TopPin, closeButtonModel, trackingUtsV2);
    }

    @Override
    public final LupinData.LupinPopup[] newArray(int size) {
        return new LupinData.LupinPopup[size];
    }
}
