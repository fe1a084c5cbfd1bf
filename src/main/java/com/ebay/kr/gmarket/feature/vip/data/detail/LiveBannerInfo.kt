package com.ebay.kr.gmarket.feature.vip.data.detail

/**
 * A live broadcast banner of the item page (VipGLiveBannerViewData's data): the broadcast's name
 * and its start, end and open dates as the server writes them (TimeUtils.parseDate reads them).
 */
interface LiveBannerInfo {
    val name: String?
    val startDate: String?
    val endDate: String?
    val openDate: String?
}
