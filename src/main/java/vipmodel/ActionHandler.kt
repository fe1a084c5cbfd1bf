package vipmodel

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/** A section's action data that carries its A-tracking (ListItem kind 0 sends its exposure). */
interface ActionHandler {
    val aTracking: ATrackingData?
}
