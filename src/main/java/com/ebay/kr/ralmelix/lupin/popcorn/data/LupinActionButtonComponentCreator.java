/*
 * Rebuilds an action button from a Parcel. Optional type, coupon, cash and URL-landing payloads
 * each have an int presence flag. Then come four strings, a UTSTrackingDataV2 parcelable, a
 * restriction flag and an optional float. Each nested payload is decoded by its own CREATOR, so
 * the whole sequence must match the write order.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class LupinActionButtonComponentCreator implements Parcelable.Creator<LupinActionButtonComponent> {
    @Override
    public final LupinActionButtonComponent createFromParcel(Parcel in) {
        LupinActionButtonComponent.ButtonComponentType buttonComponentType = in.readInt() == 0 ? null : LupinActionButtonComponent.ButtonComponentType.CREATOR.createFromParcel(in);
        LupinActionButtonComponent.CouponEventData couponNo = in.readInt() == 0 ? null : LupinActionButtonComponent.CouponEventData.CREATOR.createFromParcel(in);
        LupinActionButtonComponent.CashEventData cashNo = in.readInt() == 0 ? null : LupinActionButtonComponent.CashEventData.CREATOR.createFromParcel(in);
        LupinActionButtonComponent.UrlLandingData urlLanding = in.readInt() == 0 ? null : LupinActionButtonComponent.UrlLandingData.CREATOR.createFromParcel(in);
        String backgroundColor = in.readString();
        String borderColor = in.readString();
        String title = in.readString();
        String textColor = in.readString();
        // readParcelable resolves the stored class with the class loader of
        // LupinActionButtonComponent. The cast throws ClassCastException if the stored object is
        // not a UTSTrackingDataV2.
        UTSTrackingDataV2 trackingData = (UTSTrackingDataV2) in.readParcelable(LupinActionButtonComponent.class.getClassLoader());
        boolean isRestricted = in.readInt() != 0;
        // The last value is read inline after isRestricted. A 0 flag gives a null Float; otherwise
        // the next float is boxed. For example, flag 1 followed by 0.5f yields Float 0.5.
        return new LupinActionButtonComponent(buttonComponentType, couponNo, cashNo, urlLanding, backgroundColor, borderColor, title, textColor, trackingData, isRestricted, in.readInt() == 0 ? null : Float.valueOf(in.readFloat()));
    }

    @Override
    public final LupinActionButtonComponent[] newArray(int size) {
        return new LupinActionButtonComponent[size];
    }
}
