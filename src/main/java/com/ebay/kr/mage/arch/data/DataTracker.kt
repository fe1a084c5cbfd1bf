package com.ebay.kr.mage.arch.data

/** Keeps the fetched data whose exposures a screen tracks. */
interface DataTracker {
    fun addTrackingData(data: Any?)
}
