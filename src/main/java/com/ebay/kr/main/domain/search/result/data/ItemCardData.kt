package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/** The classified (ad keyword) card's data, as its row reads it: its tracking. */
data class ItemCardData(
    @SerializedName("trackingData", alternate = ["aTracking"])
    val trackingData: ATrackingData? = null,
)
