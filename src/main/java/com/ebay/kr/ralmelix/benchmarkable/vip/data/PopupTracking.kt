package com.ebay.kr.ralmelix.benchmarkable.vip.data

/**
 * The tracking of an additional-info popup (an info box's or a tooltip's): what is sent when it
 * opens.
 */
interface PopupTracking {
    /** One tracked popup action: its UTS tracking data. */
    interface Action {
        val uts: TrackingData?
    }

    val open: Action?
}
