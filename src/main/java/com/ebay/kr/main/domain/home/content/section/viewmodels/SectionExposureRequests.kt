package com.ebay.kr.main.domain.home.content.section.viewmodels

import android.content.Context
import app.analytics.events.ExposureWithoutExposureKeyEvent
import app.analytics.events.TrackingState
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * Sends the section's exposure from the section's own tracking data [atrackingData] (the content
 * page uses it when the page data carried none) through [viewModel]'s tracking; nothing without an
 * exposure.
 */
suspend fun sendSectionAExposureTrackingRequest(
    atrackingData: ATrackingData?,
    viewModel: ContentViewModel,
    context: Context?,
) {
    val exposure = atrackingData?.exposure ?: return
    viewModel.initialize(ExposureWithoutExposureKeyEvent(TrackingState(exposure, null)), context)
}
