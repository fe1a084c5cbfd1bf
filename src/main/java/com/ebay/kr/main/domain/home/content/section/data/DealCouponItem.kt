package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/** One coupon tile under a super deal card. */
data class DealCouponItem(
    val data: ItemCard.DealCoupon,
) : ListItem<DealCouponItem>
