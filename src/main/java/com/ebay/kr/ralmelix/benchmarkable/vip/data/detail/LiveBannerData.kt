package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

/**
 * A live broadcast banner of the item page's images (VipGLiveBannerViewData's data): the
 * broadcast's name and its start, end and replay dates as the server writes them.
 */
interface LiveBannerData {
    val name: String?
    val startDate: String?
    val endDate: String?
    val replayDate: String?
}
