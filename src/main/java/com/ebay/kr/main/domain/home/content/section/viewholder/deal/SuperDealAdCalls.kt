package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.api.Tracker

/** Requests a PDS tracking address, the ad banner's click or impression URL ([PDSTracker.trackUrl]; an empty one is skipped). */
fun Tracker.sendTrackingUrl(trackingUrl: String?) {
    PDSTracker.instance.trackUrl(trackingUrl)
}
