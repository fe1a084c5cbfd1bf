package com.ebay.kr.common

import android.util.Log
import android.view.View

/**
 * Click and page tracking of the app's screens. The analytics server is not part of this build,
 * so each event is written to the log (tag "Tracking") instead of being sent.
 */
object TrackingHelper {
    private const val TAG = "Tracking"

    /** Sends a click: a tracking object or code from the API, or an area code with parameters. */
    @JvmStatic
    @JvmOverloads
    fun sendTracking(tracking: Any? = null, areaCode: String? = null, params: Any? = null, view: View? = null) {
        if (tracking == null && areaCode == null) return
        Log.d(TAG, "click areaCode=$areaCode tracking=$tracking params=$params view=${view?.id}")
    }
}
