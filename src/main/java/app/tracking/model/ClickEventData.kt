package app.tracking.model

import app.analytics.events.TrackingEvent
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * A tracked list element's click as its row reports it (app.broadcast.ViewFactoryTask kind 8): the
 * element's position in the list, its A-tracking data (null when it has none), its UTS click
 * tracking, the area code it is logged under and the link it opens.
 */
class ClickEventData(
    val position: Int,
    val autData: TrackingEvent?,
    val tracking: UTSTrackingDataV2?,
    val areaCode: String?,
    val link: String?,
)
