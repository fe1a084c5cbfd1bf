package com.ebay.kr.mage.core.tracker.v2.impl

/** onSuccess follows a 2xx answer; onComplete follows every request, answered or failed. */
interface TrackingCallback {
    fun onSuccess(data: TrackingData?)

    fun onComplete()
}
