package com.ebay.kr.vip.data

import android.os.Parcelable
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.entity.TrackingSource

@Parcelize
data class ANNATrackingObject(
    @field:SerializedName("click")
    private val click: UTSTrackingDataV2?,
    @field:SerializedName("imp_vi")
    private val imp_vi: UTSTrackingDataV2?
) : TrackingSource,Parcelable {
    override fun getClick(): UTSTrackingDataV2? = click

    override fun getImp_vi(): UTSTrackingDataV2? = imp_vi

    /** The click tracking ([getClick]), as open/close toggles send it. */
    val trackingData: UTSTrackingDataV2?
        get() = click

    /** The click tracking ([getClick]) as a view sends it. */
    fun toUts(): UTSTrackingDataV2? = click
}
