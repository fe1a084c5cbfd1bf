/*
 * Carries a page's three tracking events (page view, exposure and click), each an optional
 * AUTData, so they can be read from JSON through Gson names and passed between Android components
 * as a Parcelable. For each field, in that fixed order, the parcel holds an int flag (0 for null,
 * 1 otherwise) followed by that AUTData's own parcel data.
 */
package com.ebay.kr.ralmelix.feature.tracking.atrack

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ATrackingData(
    @SerializedName("pageView")
    val pageView: AUTData?,
    @SerializedName("exposure")
    val exposure: AUTData?,
    @SerializedName("click")
    val click: AUTData?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pageView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageView.writeToParcel(dest, flags)
        }
        if (exposure == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exposure.writeToParcel(dest, flags)
        }
        if (click == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            click.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ATrackingData> = object : Parcelable.Creator<ATrackingData> {
            // Reads the flags and payloads in the same order writeToParcel wrote them; the
            // arguments are evaluated left to right, so reordering them would misread the stream.
            override fun createFromParcel(parcel: Parcel): ATrackingData =
                ATrackingData(
                    if (parcel.readInt() == 0) null else AUTData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AUTData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AUTData.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<ATrackingData?> = arrayOfNulls(size)
        }
    }
}
