package com.ebay.kr.mage.core.tracker.v2.impl

/** Receives the cookie manager's answer once the tracker has its guids. */
fun interface TrackingResponseHandler {
    fun onResponse(data: TrackingData)
}
