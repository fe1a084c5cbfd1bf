/*
 * Pairs the click and impression tracking payloads, read from the JSON keys click and imp, either
 * of which may be null.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Neither property has a default, so Gson cannot call a no-arg constructor here.
 */
@Parcelize
data class TrackingUts(
    @field:SerializedName("click") val utsClick: UTSTrackingDataV2?,
    @field:SerializedName("imp") val utsImp: UTSTrackingDataV2?,
) : Parcelable
