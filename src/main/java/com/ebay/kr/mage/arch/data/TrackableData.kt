package com.ebay.kr.mage.arch.data

/**
 * Fetched data that a screen registers with its [DataTracker]: the screen gives it a tracking id
 * (e.g. the hash of the url it came from) before it is tracked.
 */
interface TrackableData {
    var trackingId: Int
}
