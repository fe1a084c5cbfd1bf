/*
 * Describes a refresh button by a count of groups and an optional list of tracking data.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * numberOfGroups falls back to 0 rather than null, so a missing count looks the same as an
 * explicit 0.
 */
@Parcelize
data class RefreshButton(
    @field:SerializedName("numberOfGroups") val numberOfGroups: Int = 0,
    @field:SerializedName("trackingDataList") val trackingDataList: List<TrackingUts>? = null
): Parcelable
