package com.ebay.kr.montelena.util

import android.view.View
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.montelena.setTrackingData
import com.ebay.kr.montelena.setUniqueName
import com.ebay.kr.montelena.trackClickNow

/**
 * Sends a click for this view: with [uts] when it carries an area code, else for [eventCode].
 * Nothing is sent when neither is given.
 */
fun View.sendTracking(uts: UTSTrackingDataV2? = null, eventCode: String? = null) {
    if (uts?.getAreaCode() != null) {
        trackClickNow(this) { setTrackingData { uts } }
    } else if (eventCode != null) {
        trackClickNow(this) { setUniqueName { eventCode } }
    }
}

/**
 * Sends a click for [view] with [uts]; nothing when [uts] carries no area code.
 */
fun sendTracking(view: View?, uts: UTSTrackingDataV2?) {
    if (uts?.getAreaCode() != null) {
        trackClickNow(view) { setTrackingData { uts } }
    }
}

object TrackingUtil {
    @JvmStatic
    fun sendTracking(view: View?, uts: UTSTrackingDataV2?) {
        com.ebay.kr.montelena.util.sendTracking(view, uts)
    }
}
