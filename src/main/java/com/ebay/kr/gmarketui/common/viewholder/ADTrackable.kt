package com.ebay.kr.gmarketui.common.viewholder

/**
 * An ad holder's tracking addresses: the impression (sent once per item, with its data) and the
 * exposure (sent each time the screen resumes). An empty address sends nothing.
 */
interface ADTrackable {
    fun getImpressionUrl(): String?

    fun getImpressionData(): Any?

    fun getExposureUrl(): String?
}
