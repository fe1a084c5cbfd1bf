package com.ebay.kr.mage.core.tracker.atrack

import android.content.Context
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * One A-tracking event raised in [context]: the tracking data to send, given as the item's A-track
 * data ([autData]), its exposure ([payload]) or any other tracking data ([data]).
 */
class ATrackEvent(
    val context: Context,
    val data: Any? = null,
    val autData: AUTData? = null,
    val payload: AUTData? = null,
) {
    /** The data to send: the first of [autData], [payload] and [data] that is given. */
    val trackingData: Any?
        get() = autData ?: payload ?: data
}
