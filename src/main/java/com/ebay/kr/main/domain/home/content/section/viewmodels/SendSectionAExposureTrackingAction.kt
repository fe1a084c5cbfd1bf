/*
 * Posts an exposure tracking action to the view model when both the tracking data and its exposure
 * are present, using the exposure as the payload of an ATrackEvent built with the given context;
 * otherwise nothing is sent.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import android.content.Context
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.core.tracker.atrack.ATrackAction
import com.ebay.kr.mage.core.tracker.atrack.ATrackEvent

suspend fun sendSectionAExposureTrackingAction(
    aTrackingData: ATrackingData?,
    viewModel: ContentViewModel,
    context: Context
) {
    aTrackingData?.exposure?.let { exposure ->
        viewModel.postAction(
            ATrackAction.Track(
                event = ATrackEvent(
                    context = context,
                    payload = exposure
                )
            )
        )
    }
}
