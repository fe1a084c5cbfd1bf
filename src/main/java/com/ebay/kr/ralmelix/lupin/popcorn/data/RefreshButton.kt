package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonKey

/**
 * numberOfGroups reads 0 when the key is missing; trackingDataList may be null.
 */
@Parcelize
data class RefreshButton(
    @field:JsonKey("numberOfGroups") val numberOfGroups: Int = 0,
    @field:JsonKey("trackingDataList") val trackingDataList: List<TrackingUts>? = null
): Parcelable
