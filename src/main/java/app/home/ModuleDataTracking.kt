package app.home

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import tracking.UtsData

data class ModuleDataTracking(
    val data: app.tracking5.DataTracking?,
) {
    /**
     * Both getters return null when data is null; neither caches its value.
     */
    val trackingData: ATrackingData?
        get() = data?.getATrackingData()
    val trackingInfo: UtsData?
        get() = data?.getUtsData()

    /** The uts codes (click, impression) under the name the tab holder reads. */
    val uts: UtsData?
        get() = trackingInfo
}
