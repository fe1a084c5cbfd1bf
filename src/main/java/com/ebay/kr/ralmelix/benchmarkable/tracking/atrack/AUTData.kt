/*
 * A single tracking event that Gson fills from JSON, that can travel as a Parcelable, and that
 * also serves as a TrackingEvent. Its parcel layout is four nullable strings, then the data map,
 * then sPMEvent, then pageName, and createFromParcel reads them back in exactly that order.
 */
package com.ebay.kr.ralmelix.benchmarkable.tracking.atrack

import android.os.Parcel
import android.os.Parcelable
import app.analytics.events.TrackingEvent
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AUTData(

    @SerializedName("arg1")
    override val arg1: String?,
    @SerializedName("spm")
    override val spm: String?,
    @SerializedName("spmc")
    val spmc: String?,
    @SerializedName("spmd")
    val spmd: String?,

    @SerializedName("data")
    override val data: Map<String, String>?,
    override val sPMEvent: Int? = null,
    override val pageName: String?,
) : Parcelable,
    TrackingEvent {

    /** This event carries no ignore flag, so it is never ignored. */
    override val ignore: Boolean? get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arg1)
        parcel.writeString(spm)
        parcel.writeString(spmc)
        parcel.writeString(spmd)

        // The map is written as flag 1, then its size, then each key and value. An empty map gives
        // 1, 0, so it stays distinct from a null map, which is a lone 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        // Uses the same flag scheme: 0 alone for null, or 1 followed by the value.
        if (sPMEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sPMEvent)
        }

        parcel.writeString(pageName)
    }

    override fun describeContents(): Int = 0

    /**
     * Data class hashCode covers all constructor properties, so two events with equal fields share
     * one key. ignore is not a constructor property and does not count.
     */
    override val itemExposureKey: Int
        get() = hashCode()

    companion object CREATOR : Parcelable.Creator<AUTData> {
        // Entries are read back as written, nulls included, without checks
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AUTData {
            return AUTData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    val map = mutableMapOf<String?, String?>()
                    val size = parcel.readInt()
                    // For a size of 2, this loop reads four strings, key then value each time.
                    for (i in 0 until size) {
                        map[parcel.readString()] = parcel.readString()
                    }
                    map as Map<String, String>
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AUTData?> {
            return arrayOfNulls(size)
        }
    }
}
