package com.ebay.kr.main.domain.home.content.section.composable.deallive

import base.TrackingDataHolder
import homedata.DealLiveVideo

/**
 * The tracking block of a deal-live video's click: hands the video's UTS tracking (area code,
 * origin, extra) to the click being built. [kind] says which control of the video was clicked
 * (2: the video itself) and goes out as the extra when the tracking has none.
 */
class DealLiveTrackingBlock(private val video: DealLiveVideo, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val holder = builder as? TrackingDataHolder ?: return Unit
        val tracking = video.tracking
        if (tracking != null) {
            holder.code = tracking.areaCode
            holder.payload = tracking.origin
            holder.extra = tracking.extra ?: kind.toString()
        }
        return Unit
    }
}
