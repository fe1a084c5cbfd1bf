package com.ebay.kr.mage.core.tracker.api

import android.util.Log
import android.view.View

/**
 * Click tracking (UTS) of the screens: the tracking data the API attaches to a view, with an
 * optional area value, origin and parameters. The tracking server is not part of this build, so
 * each click is written to the log (tag "UTS") instead of being sent.
 */
object Tracker {
    private const val TAG = "UTS"

    @JvmStatic
    @JvmOverloads
    fun sendUTSClick(
        view: View?,
        utsTrackingData: Any? = null,
        areaValue: String? = null,
        origin: Any? = null,
        params: Any? = null,
    ) {
        if (utsTrackingData == null && areaValue == null) return
        Log.d(TAG, "click view=${view?.id} data=$utsTrackingData areaValue=$areaValue origin=$origin params=$params")
    }
}

/** Sends the click of [view] with its UTS tracking data (see [Tracker.sendUTSClick]). */
fun sendUTSClick(
    view: View?,
    utsTrackingData: Any? = null,
    areaValue: String? = null,
    origin: Any? = null,
    params: Any? = null,
) = Tracker.sendUTSClick(view, utsTrackingData, areaValue, origin, params)

/** Sends the click of this view for the UTS area [areaCode] (see [Tracker.sendUTSClick]). */
fun View.sendUTSClick(
    areaCode: String?,
    areaValue: String? = null,
    origin: Any? = null,
    params: Any? = null,
) = Tracker.sendUTSClick(this, areaCode, areaValue, origin, params)

/** Sends the click of this view with its UTS tracking data (see [Tracker.sendUTSClick]). */
fun View.sendUTSClick(utsTrackingData: com.ebay.kr.montelena.data.UTSTrackingDataV2?) =
    Tracker.sendUTSClick(this, utsTrackingData)
