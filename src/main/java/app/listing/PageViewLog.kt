package app.listing

import json.JsonField
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * Unlike GuidanceViewModelData, only the "aTracking" key spelling is read here.
 */
data class PageViewLog(
    @JsonField("pageValue")
    val pageValue: HashMap<String, String>? = null,
    @JsonField("aTracking")
    val aTrackingData: ATrackingData? = null,
)
