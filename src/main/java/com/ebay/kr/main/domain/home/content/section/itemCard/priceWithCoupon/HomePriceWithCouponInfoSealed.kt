package com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon

import app.home.pricecoupon.CouponPriceItem
import app.home.pricecoupon.MonthlyPriceItem
import app.home.pricecoupon.PriceDescriptionSpec
import app.home.pricecoupon.PriceWithCouponCompactSpec
import app.home.pricecoupon.PriceWithCouponLargeSpec
import app.home.pricecoupon.PriceWithCouponSpec
import app.item.display.PriceItemInfo
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * Picks the price block of a home item card by its price type (the blocks are in
 * app.home.pricecoupon): join, cellphone, rental and consulting goods have their own blocks, a card
 * without a price type shows its display prices, and every other card the coupon-applied price.
 * The light theme uses the darker text colours, the dark theme the lighter ones.
 */
class HomePriceWithCouponInfoSealed private constructor() {
    enum class Theme {
        LIGHT,
        DARK,
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun from(itemCard: ItemCard, itemScaleType: ItemScaleType = ItemScaleType.MEDIUM, theme: Theme = Theme.LIGHT): PriceItemInfo =
            when (itemCard.itemPriceType) {
                ItemPriceType.None -> PriceDescriptionSpec(itemCard, itemScaleType)
                ItemPriceType.Join -> PriceWithCouponCompactSpec(itemCard, itemScaleType, theme)
                ItemPriceType.Cellphone -> PriceWithCouponSpec(itemCard, itemScaleType, theme)
                ItemPriceType.Rental -> MonthlyPriceItem(itemCard, itemScaleType, theme)
                ItemPriceType.ConsultingTravel,
                ItemPriceType.ConsultingInternet,
                ItemPriceType.ConsultingFuneral,
                ItemPriceType.ConsultingRental -> PriceWithCouponLargeSpec(itemCard, itemScaleType, theme)
                else -> CouponPriceItem(itemCard, itemScaleType, theme)
            }

        /** The same block as [from], for callers that name the scale and theme. */
        @JvmStatic
        fun of(itemCard: ItemCard, itemScaleType: ItemScaleType, theme: Theme): PriceItemInfo = from(itemCard, itemScaleType, theme)
    }
}
