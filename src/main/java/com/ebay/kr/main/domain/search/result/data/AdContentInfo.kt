package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * A search result's ad or UX element: its texts, link and images, the A-tracking it sends on click
 * and the UTS area code and origin its click reports. Every field is nullable and defaults to null.
 */
data class AdContentInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null,
    @SerializedName("linkText") val linkText: String? = null,
    @SerializedName("colorText") val colorText: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
    @SerializedName("tracking") val tracking: ATrackingData? = null,
    @SerializedName("trackingData") val trackingData: ATrackingData? = null,
    @SerializedName("areaCode") val areaCode: String? = null,
    @SerializedName("origin") val origin: Any? = null
)
