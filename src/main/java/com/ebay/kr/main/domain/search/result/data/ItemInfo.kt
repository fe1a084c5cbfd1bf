package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * One item card of the smile tier rows and the cart recommender row, as the rows read it: its
 * tracking, whose exposure the row reports when shown.
 */
data class ItemInfo(
    @SerializedName("trackingInfo")
    val trackingInfo: TrackingInfo? = null,
) {
    /** The card's tracking block: where its tracking comes from. */
    data class TrackingInfo(
        @SerializedName("trackingSource")
        val trackingSource: TrackingSource? = null,
    )

    /** The tracking data of the card (its page view, exposure and click). */
    data class TrackingSource(
        @SerializedName("tracking")
        val tracking: ATrackingData? = null,
    )
}
