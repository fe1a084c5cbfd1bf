package com.ebay.kr.mage.core.tracker

/**
 * The ad tracker of the module holders: sends an ad's impression and exposure addresses through
 * the process-wide [PDSTracker]. An empty address sends nothing (see [PDSTracker.trackUrl]).
 */
class Tracker private constructor(private val pdsTracker: PDSTracker) {

    /** Sends the impression [url]; [data], when given, goes as the request body (its text form). */
    @TrackingUrlApi
    fun sendImpression(url: String?, data: Any?) {
        if (data == null) {
            pdsTracker.trackUrl(url)
        } else {
            pdsTracker.trackUrlWithBody(url, data.toString())
        }
    }

    /** Sends the exposure [url] (each time the screen showing the ad resumes). */
    @TrackingUrlApi
    fun sendExposure(url: String?) = pdsTracker.trackUrl(url)

    /** Sends the tracking address [url] (a page's or a link's tracking URL). */
    fun trackUrl(url: String?) = pdsTracker.trackUrl(url)

    companion object {
        private val INSTANCE: Tracker by lazy { Tracker(PDSTracker.instance) }

        @JvmStatic
        fun getInstance(): Tracker = INSTANCE
    }
}
