package app.tracking.model

import app.tracking.aut.AutPayload
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The click event a ClickDispatcher hands to each of its handlers (app.broadcast.ViewFactoryTask
 * kind 8, built from a ClickEventData): the position, the A-tracking payload (null without
 * A-tracking data), the UTS click tracking, the area code and the link.
 */
data class TrackedClick(
    val position: Int,
    val payload: AutPayload?,
    val tracking: UTSTrackingDataV2?,
    val areaCode: String?,
    val link: String?,
)
