package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import listing.ActionLink

/**
 * footerContent is required; background colors and tracking may be absent.
 */
data class ItemCardSelectiFooterContainerData(
    val footerContent: ActionLink,
    val bgColors: ImmutableList<Any?>?,
    val aTrackingData: ATrackingData?
)
