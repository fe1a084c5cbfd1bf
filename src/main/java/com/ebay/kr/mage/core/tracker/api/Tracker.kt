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

    /** The tracker, as the screens that call it through an instance reach it. */
    @JvmStatic
    fun getInstance(): Tracker = this

    /**
     * A page view of [path]: it becomes the current page of [PageViewTracker] (the page before it
     * the referer, with [useAutoAppReferer]) and is written to the log like the clicks.
     */
    fun sendPageView(path: String?, useAutoAppReferer: Boolean) {
        com.ebay.kr.mage.core.tracker.PageViewTracker.getInstance().setCurrentPage(path, useAutoAppReferer)
        Log.d(TAG, "pageView path=$path referer=${com.ebay.kr.mage.core.tracker.PageViewTracker.getInstance().refererPage}")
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
