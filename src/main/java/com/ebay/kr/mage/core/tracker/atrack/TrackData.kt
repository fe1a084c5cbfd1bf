package com.ebay.kr.mage.core.tracker.atrack

/**
 * One A-tracking (UT) hit as the tracking receivers get it: its spm, the page and event it belongs
 * to, its first argument, extra key/values and the key under which an exposure is sent only once.
 */
data class TrackData(
    val spm: String? = null,
    val pageName: String? = null,
    val sPMEvent: String? = null,
    val arg1: String = "",
    val data: Map<String, String>? = null,
    val itemExposureKey: String? = null,
)
