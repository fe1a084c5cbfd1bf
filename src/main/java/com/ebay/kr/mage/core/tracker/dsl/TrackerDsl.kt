package com.ebay.kr.mage.core.tracker.dsl

import android.view.View
import com.ebay.kr.montelena.MontelenaUtil
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import intent.IntentSender

/**
 * The tracking block of a view or row: `track { click(view, data) }` sends the click of [view]
 * with its UTS tracking data (its area code, origin and extra) or with an area code given as text.
 * Data without an area code sends nothing.
 */
class TrackerDsl(val intentSender: IntentSender? = null) {

    fun click(view: View?, uts: Any?) {
        when (val data = uts) {
            is UTSTrackingDataV2 -> {
                val areaCode = data.getAreaCode()
                if (areaCode.isNullOrEmpty()) return
                MontelenaUtil.buildEvent(view, areaCode).origin(data.getOrigin()).extra(data.getExtra()).sendClick()
            }
            is String -> if (data.isNotEmpty()) MontelenaUtil.buildEvent(view, data).sendClick()
        }
    }

    companion object {
        /** Runs [block] on a tracker of its own (no intent sender). */
        @JvmStatic
        fun track(block: TrackerDsl.() -> Unit) {
            TrackerDsl().block()
        }
    }
}
