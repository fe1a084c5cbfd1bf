package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.api.Tracker

/** The tracker that requests PDS tracking addresses (the ad banner's click and impression URLs). */
fun Tracker.getInstance(): PDSTracker = PDSTracker.instance

/** Requests a PDS tracking address ([PDSTracker.trackUrl]; an empty one is skipped). */
fun PDSTracker.sendTrackingUrl(trackingUrl: String?) {
    trackUrl(trackingUrl)
}
