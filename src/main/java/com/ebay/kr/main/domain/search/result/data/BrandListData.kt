package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/** The related keyword (brand list) row's data, as the row reads it: its tracking. */
data class BrandListData(
    @SerializedName("tracking", alternate = ["aTracking"])
    val tracking: ATrackingData? = null,
)
