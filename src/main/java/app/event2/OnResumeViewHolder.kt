/*
 * A home event bundling a card's impression, title-area and exposure tracking data, each possibly
 * null, with the card's required state.
 */
package app.event2

import app.analytics.events.ExposureKeyHolder
import app.home.BroadcastCardState
import app.home.ModuleDataTracking
import app.home.model2.ExposurePack
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * As a data class, events with equal fields compare equal.
 */
data class OnResumeViewHolder(
    val impressionUts: UTSTrackingDataV2?,
    val titleAreaTracking: ModuleDataTracking?,
    val exposureListItem : ExposureKeyHolder?,
    val exposureModuleAction : ExposurePack?,
    val exposureTabBottomButton : ExposurePack?,
    val exposureRepresentativeBanner : ExposurePack?,
    val moduleState : BroadcastCardState,
) : HomeEvent()
