package com.ebay.kr.lorriza.search

import android.app.Activity
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.ebay.kr.mage.common.extension.setStatusBarColor
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity

/**
 * A click event of the express shop's search screen: its [eventCode], [category] (its area type,
 * "utility", ...) and [params] (the keyword searched or cleared).
 */
class TrackEvent(val eventCode: String, val category: String, val params: Params) {

    /** The values sent with the event; the keyword only when one is set. */
    class Params {
        var keyword: String? = null

        fun toMap(): Map<String, String?> = keyword?.let { mapOf("keyword" to it) } ?: emptyMap()
    }

    class Builder {
        var eventCode: String? = null
        var category: String = ""
        var params: Params = Params()

        fun build(): TrackEvent = TrackEvent(requireNotNull(eventCode) { "A track event needs its code" }, category, params)
    }
}

/** Sends [event] as a click event of this page. */
fun GMKTBaseActivity.trackEvent(event: TrackEvent) {
    sendClickEvent(event.eventCode, event.category, event.params.toMap())
}

/**
 * Paints the status bar in [color] ("#RRGGBB"), with dark icons on a light colour and light icons
 * on a dark one.
 */
fun Activity.setStatusBarColor(color: String) {
    val value = Color.parseColor(color)
    setStatusBarColor(value, ColorUtils.calculateLuminance(value) > 0.5)
}
