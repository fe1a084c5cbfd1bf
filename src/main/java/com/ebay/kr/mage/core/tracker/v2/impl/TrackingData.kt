package com.ebay.kr.mage.core.tracker.v2.impl

/** A tracking server's answer: the HTTP status, the body (when asked for) and the guids sent. */
data class TrackingData(
    val code: Int = 0,
    val body: String? = null,
    val guids: String? = null,
)
