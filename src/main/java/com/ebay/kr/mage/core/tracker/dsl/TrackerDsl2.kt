package com.ebay.kr.mage.core.tracker.dsl

import android.view.View

/** Tracking blocks run without an owner: `TrackerDsl2.track { ... }` and `TrackerDsl2.click { ... }`. */
object TrackerDsl2 {
    @JvmStatic
    fun track(block: TrackerDsl.() -> Unit) = TrackerDsl.track(block)

    @JvmStatic
    fun click(block: ClickTrackerScope.() -> Unit) {
        ClickTrackerScope().block()
    }
}

/** A block that sends clicks (see [TrackerDsl.click]). */
class ClickTrackerScope(private val tracker: TrackerDsl = TrackerDsl()) {
    fun click(view: View?, uts: Any?) = tracker.click(view, uts)
}
