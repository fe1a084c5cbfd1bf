package com.ebay.kr.mage.core.tracker.v2

/** Told of each URL tracking call PDSTracker makes, before the request is sent. */
interface TrackingListener {
    fun onTrackUrl(trackingUrl: String?)

    fun onTrackUrlWithBody(trackingUrl: String?, trackingBody: String?)
}
