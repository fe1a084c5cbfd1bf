package com.ebay.kr.main.domain.home.content.section.data

import app.home.model2.CouponPromoInfo
import com.ebay.kr.mage.arch.list.ListItem

/** The coupon promotion row of a super deal card (shown instead of its delivery rows); an empty row without one. */
data class CouponPromotionItem(
    val data: CouponPromoInfo?,
) : ListItem<CouponPromotionItem>
