/*
 * Gson-mapped holder for up to three tracking events (page view, exposure and click) that can be
 * passed inside a Parcel.
 */
package com.ebay.kr.ralmelix.benchmarkable.tracking.atrack

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ATrackingData(

    @SerializedName("pageView")
    val pageView: AUTData?,

    @SerializedName("exposure")
    val exposure: AUTData?,

    @SerializedName("click")
    val click: AUTData?,

    ) : Parcelable {

    /**
     * Each event is written as an int flag: 0 alone for null, or 1 followed by that event's own
     * fields. For a null pageView with the other two set, the stream is 0, 1, exposure fields, 1,
     * click fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (pageView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageView.writeToParcel(parcel, flags)
        }

        if (exposure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exposure.writeToParcel(parcel, flags)
        }

        if (click == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            click.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ATrackingData> {
        /**
         * Reads the flags in the same pageView, exposure, click order that writeToParcel uses, so
         * changing the order on either side breaks the other.
         */
        override fun createFromParcel(parcel: Parcel): ATrackingData  = ATrackingData(

            if (parcel.readInt() == 0) {
                null
            } else {
                AUTData.createFromParcel(parcel)
            },

            if (parcel.readInt() == 0) {
                null
            } else {
                AUTData.createFromParcel(parcel)
            },

            if (parcel.readInt() == 0) {
                null
            } else {
                AUTData.createFromParcel(parcel)
            },

        )

        override fun newArray(size: Int): Array<ATrackingData?> {
            return arrayOfNulls(size)
        }
    }
}
