package com.ebay.kr.mage.core.tracker.atrack

/** A list item that can be reported as exposed: [getExposureData] is its exposure data, null when it has none. */
interface TrackableItem {
    fun getExposureData(): Any?
}
