package com.ebay.kr.ralmelix.feature.tracking.atrack

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import app.analytics.events.TrackingEvent

data class AUTData(
    @SerializedName("arg1")
    override val arg1: String?,
    @SerializedName("spm")
    override val spm: String?,
    @SerializedName("spmc")
    val spmc: String?,
    @SerializedName("spmd")
    val spmd: String?,
    @SerializedName("ignore")
    override val ignore: Boolean?,
    @SerializedName("data")
    override val data: Map<String, String?>?,
    override val sPMEvent: Int? = null,
    override val pageName: String?,
) : TrackingEvent, Parcelable {
    /**
     * A list module's exposure in the impression-log form the search list items build: its area,
     * placement, position and design name go into the event's [data] with the impression log
     * ([exposure]) and criteria ([criteriaM]) when given, and [value] is the event's [arg1].
     */
    constructor(
        area: String?,
        placement: String?,
        position: Int,
        designName: String?,
        value: String?,
        exposure: String? = null,
        criteriaM: String? = null,
    ) : this(
        arg1 = value,
        spm = null,
        spmc = null,
        spmd = null,
        ignore = null,
        data = buildMap {
            put("area", area)
            put("placement", placement)
            put("position", position.toString())
            put("designName", designName)
            if (exposure != null) put("exposure", exposure)
            if (criteriaM != null) put("criteria", criteriaM)
        },
        pageName = null,
    )

    /** An empty exposure: no event name, spm or data (a list row without an exposure log). */
    constructor() : this(null, null, null, null, null, null, null, null)

    /**
     * Taken from the data-class hashCode, so events with equal fields share one exposure key.
     */
    override val itemExposureKey: Int
        get() = hashCode()

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly. ignore, data and sPMEvent each write a
     * 0/1 presence flag before their value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(arg1)
        dest.writeString(spm)
        dest.writeString(spmc)
        dest.writeString(spmd)
        if (ignore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ignore) 1 else 0)
        }
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The entry count comes before the pairs so the reader knows how many key/value reads
            // to make.
            dest.writeInt(data.size)
            // Parcel : key=String , value=String? (or null)
            for (entry in data.entries) {
                dest.writeString(entry.key) // Write Key
                dest.writeString(entry.value) // Write Value
            }
        }
        if (sPMEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sPMEvent)
        }
        dest.writeString(pageName)
    }

    companion object {
        /** An exposure keyed by [value] alone (its [arg1]), as the recommended deal rows key theirs. */
        @JvmStatic
        fun create(value: String): AUTData = AUTData(value, null, null, null, null, null, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<AUTData> = object : Parcelable.Creator<AUTData> {
            override fun createFromParcel(parcel: Parcel): AUTData =
                AUTData(
                    arg1 = parcel.readString(),
                    spm = parcel.readString(),
                    spmc = parcel.readString(),
                    spmd = parcel.readString(),
                    ignore = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    data /* parcel ->Map<String, String?> */ = if (parcel.readInt() == 1) {
                        buildMap<String, String?> {
                            repeat(parcel.readInt()) {
                                val key = parcel.readString()
                                val value = parcel.readString() // 밸류가 null값 이라면 그걸 넣음
                                // Dropping null keys means the restored map can hold fewer entries
                                // than the count written.
                                if (key != null) { // 키가 null값 이라면 건너 뜀
                                    put(key, value)
                                }
                            }
                        }
                    } else {
                        null // readInt 값이 0일때(null) 리턴값도 null(null != emptyMap())
                    },
                    sPMEvent = if (parcel.readInt() == 0) null else parcel.readInt(),
                    pageName = parcel.readString(),
                )

            override fun newArray(size: Int): Array<AUTData?> = arrayOfNulls(size)
        }
    }
}
