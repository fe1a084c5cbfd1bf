package com.ebay.kr.main.domain.search.search.composable

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * One keyword chip of a search keyword section (searchmodel.KeywordSection): the keyword searched
 * when it is tapped, the text shown (when it differs) and its tracking. A tap sends the UTS click
 * log and the A-tracking click, then searches [displayKeyword], or [keyword] when there is no
 * display text (MultiLambda kind 6). The section writes its own [areaCode] onto each chip it binds
 * (kind 5).
 */
data class KeywordChipData(
    @SerializedName("keyword")
    val keyword: String? = null,

    @SerializedName("displayKeyword")
    val displayKeyword: String? = null,

    @SerializedName("trackingInfo")
    val trackingInfo: TrackingInfo? = null,
) {
    /** The area code of the section that lists the chip; set when the section is bound. */
    var areaCode: String? = null

    /** The chip's tracking: the UTS click log and the A-tracking events. */
    data class TrackingInfo(
        @SerializedName("uts")
        val uts: Uts? = null,

        @SerializedName("aTracking")
        val aTracking: ATrackingData? = null,
    )

    /** The UTS log data sent when the chip is tapped. */
    data class Uts(
        @SerializedName("data")
        val data: UTSTrackingDataV2? = null,
    )
}
