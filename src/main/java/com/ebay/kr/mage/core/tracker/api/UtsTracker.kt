package com.ebay.kr.mage.core.tracker.api

import android.util.Log
import android.view.View

/**
 * UTS click tracking in the form list holders call: a view's click with its tracking data (passed
 * on to [Tracker.sendUTSClick]), or a click under a UTS object id with its values (the thumbnail
 * zone holders). As with [Tracker], the tracking server is not part of this build, so an object id
 * click is written to the log (tag "UTS").
 */
object UtsTracker {
    private const val TAG = "UTS"

    @JvmStatic
    @JvmOverloads
    fun sendUTSClick(
        view: View?,
        utsTrackingData: Any? = null,
        areaValue: String? = null,
        origin: Any? = null,
        params: Any? = null,
    ) = Tracker.sendUTSClick(view, utsTrackingData, areaValue, origin, params)

    /** Sends the click of [view] under the UTS object [objectId] with the values [data]. */
    @JvmStatic
    fun sendUTSClick(view: View?, objectId: String, data: Map<String, Any?>?) {
        Log.d(TAG, "click view=${view?.id} objectId=$objectId data=$data")
    }
}
