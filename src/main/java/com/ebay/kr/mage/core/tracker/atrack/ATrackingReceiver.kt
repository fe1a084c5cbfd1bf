package com.ebay.kr.mage.core.tracker.atrack

/** Told of every tracking request the client sends: its URL and, for a POST, its body. */
fun interface ATrackingReceiver {
    fun onReceive(url: String, body: String?)
}
