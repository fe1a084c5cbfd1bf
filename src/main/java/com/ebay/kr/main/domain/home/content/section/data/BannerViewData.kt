package com.ebay.kr.main.domain.home.content.section.data

import app.home.model2.BannerItemData

/**
 * A thumbnail banner row (BannerThumbnailE): its banners in page order; an empty list draws no
 * page.
 */
data class BannerViewData(
    val items: List<BannerItemData> = emptyList(),
)
