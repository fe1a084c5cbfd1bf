package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner

import banner.BannerItemList
import listing.ActionLink

/**
 * Only contents is required; the background and landing may be absent.
 */
data class SimpleContentListBannerData(
    val bgColors: BannerItemList?,
    val contents: BannerItemList,
    val landing: ActionLink?,
)
