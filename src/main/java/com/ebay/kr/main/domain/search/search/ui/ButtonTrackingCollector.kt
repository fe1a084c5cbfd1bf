package com.ebay.kr.main.domain.search.search.ui

import com.ebay.kr.main.domain.search.search.viewmodel.ImageSearchButtonTracking
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears the camera screen's tracking as it arrives: its page view fields go into the screen's
 * page properties (as [PageViewTrackingCollector] merges them); the button parts are read by the
 * buttons when clicked.
 */
class ButtonTrackingCollector(private val activity: SearchImageActivity) : FlowCollector<ImageSearchButtonTracking> {
    private val pageView = PageViewTrackingCollector(activity)

    override suspend fun emit(value: ImageSearchButtonTracking) {
        pageView.emit(value.response)
    }
}
