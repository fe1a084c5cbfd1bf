package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * A banner section as one list row (BannerViewHolder): its banners, the section's template, whether
 * the pager opens on a random banner (a BannerB section may fix the first one), whether the page
 * counter shows, and the section's impression tracking.
 */
data class ResultAction(
    private val banners: List<CurationTabItem>,
    private val contentType: ContentType,
    private val randomStart: Boolean = true,
    private val indicatorVisible: Boolean = true,
    private val impressionUts: UTSTrackingDataV2? = null,
) : ListItem<ResultAction> {
    fun bannerItems(): List<CurationTabItem> = banners

    fun contentType(): ContentType = contentType

    fun isRandomStart(): Boolean = randomStart

    fun isIndicatorVisible(): Boolean = indicatorVisible

    fun impressionUts(): UTSTrackingDataV2? = impressionUts
}
