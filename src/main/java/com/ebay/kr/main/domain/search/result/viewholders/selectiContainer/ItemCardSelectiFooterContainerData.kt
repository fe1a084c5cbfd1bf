/*
 * Footer of a container: a required tracked link, with optional background colors and tracking
 * data.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import app.listing.TrackedLinkData

data class ItemCardSelectiFooterContainerData(
    @JvmField val footerContent: TrackedLinkData,
    val bgColors: ImmutableList<Any?>?,
    @JvmField
    val aTrackingData: ATrackingData?
)
