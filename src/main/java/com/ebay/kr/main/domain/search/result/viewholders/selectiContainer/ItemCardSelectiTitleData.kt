package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import banner.BannerItemList
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import listing.ActionLink

/**
 * Every field is nullable, so consumers must handle any part of the title being absent.
 */
data class ItemCardSelectiTitleData(
    val titleContent: ActionLink?,
    val bgColors: BannerItemList?,
    val headerImage: String?,
    val headerTitle: String?,
    val styledDescription: BannerItemList?,
    val contentedSubDescription: BannerItemList?,
    val aTrackingData: ATrackingData?,
    val landingUrl: String?,
)
