/*
 * Gson-mapped pair of optional tracking payloads, for keyword clicks and icon clicks, each
 * defaulting to null.
 */
package com.ebay.kr.welmetec.api.response

import tracking.TrackingInfo
import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("clickKeyword")
    val clickKeyword: TrackingInfo? = null,

    @SerializedName("clickIcon")
    val clickIcon: TrackingInfo? = null
)
