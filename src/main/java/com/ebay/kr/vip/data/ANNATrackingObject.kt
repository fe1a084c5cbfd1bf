package com.ebay.kr.vip.data

import android.os.Parcelable
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import json.JsonField
import kotlinx.parcelize.Parcelize
import app.entity.TrackingSource

@Parcelize
data class ANNATrackingObject(
    @field:JsonField("click")
    override val click: UTSTrackingDataV2?,
    @field:JsonField("imp_vi")
    override val imp_vi: UTSTrackingDataV2?
) : TrackingSource,Parcelable
