package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/** The "more coupons" tile after a super deal card's coupons: its text and the page it opens. */
data class CouponMoreItem(
    val text: String,
    val linkUrl: String?,
) : ListItem<CouponMoreItem>
