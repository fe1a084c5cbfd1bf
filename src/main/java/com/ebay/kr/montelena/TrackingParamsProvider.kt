package com.ebay.kr.montelena

/** Builds an event's parameter map when the event is sent; null values are left out ([MontelenaTracker.setParams]). */
interface TrackingParamsProvider {
    fun build(): HashMap<String, Any?>?
}
