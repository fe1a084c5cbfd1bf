package com.ebay.kr.mage.core.tracker.v2.impl

/** A unit of tracking work that TrackerCore runs on its queue. */
fun interface TrackingRequestable {
    fun execute()
}
