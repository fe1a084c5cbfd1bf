package com.ebay.kr.montelena

/**
 * Builds a tracking payload (origin, extra data or UTS data) when the event is sent.
 */
fun interface TrackingDataProvider {
    fun build(): Any?
}
