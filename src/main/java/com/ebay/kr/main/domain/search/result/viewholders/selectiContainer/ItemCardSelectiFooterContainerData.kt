package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import collection.BannerItemList
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import listing.ActionLink

/**
 * footerContent is required; background colors and tracking may be absent.
 */
data class ItemCardSelectiFooterContainerData(
    val footerContent: ActionLink,
    val bgColors: BannerItemList?,
    val aTrackingData: ATrackingData?
)
