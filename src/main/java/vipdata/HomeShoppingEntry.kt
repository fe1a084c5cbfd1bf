package vipdata

import com.ebay.kr.vip.presentation.detail.data.SyroTroBanner

/**
 * A home-shopping broadcast entry on the item page: its broadcast banner and the page a click on
 * it opens (app.annotations.ClickDispatcher 21 and 22).
 */
class HomeShoppingEntry(
    @JvmField val banner: SyroTroBanner,
    @JvmField val linkUrl: String? = banner.linkUrl(),
)
