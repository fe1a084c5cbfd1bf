package com.ebay.kr.mage.arch.data

/** Builds the tracking info a list row keeps for the exposure of the data it shows. */
object DataTrackingHelper {
    /**
     * The exposure key of [data]: its tracking id, grouped under the data's class name, so rows
     * made from the same fetch share one key.
     */
    @JvmStatic
    fun createTrackingInfo(data: TrackableData): ExposureKeyData =
        ExposureKeyData(data.trackingId, data.javaClass.simpleName)
}
