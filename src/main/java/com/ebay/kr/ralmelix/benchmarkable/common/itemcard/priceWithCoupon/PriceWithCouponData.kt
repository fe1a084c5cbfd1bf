package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon

import app.item.display.ItemScale
import com.ebay.kr.mage.ui.common.DisplayText
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * The price block of an item card as its sources hand it over: the scale of the card, the styled
 * text pieces of each price line (null when the line is not shown) and, for callers that have
 * them already built, the same lines as finished char sequences. Implementers override only the
 * lines they have; every other line is absent.
 */
interface PriceWithCouponData {
    val itemScaleType: ItemScaleType

    /** The tag image shown before the price lines. */
    val imageUrl: String?
        get() = null

    /** The seller's badge image. */
    val sellerCode: String?
        get() = null

    /** The label of the coupon price ("쿠폰적용가"). */
    val couponName: List<DisplayText>?
        get() = null

    val priceText: List<DisplayText>?
        get() = null

    val discountRate: List<DisplayText>?
        get() = null

    val itemPrice: List<DisplayText>?
        get() = null

    /** The price with its currency unit. */
    val priceWithCurrency: List<DisplayText>?
        get() = null

    /** The struck-through original price with its currency unit. */
    val originPriceWithCurrency: List<DisplayText>?
        get() = null

    val priceUnit: List<DisplayText>?
        get() = null

    val subPriceInfo: List<DisplayText>?
        get() = null

    val bottomSubPriceInfo: List<DisplayText>?
        get() = null

    val commisionDisplayInfo: List<DisplayText>?
        get() = null

    val discountTextChar: CharSequence?
        get() = null

    val originPriceChar: CharSequence?
        get() = null

    val priceTextChar: CharSequence?
        get() = null

    val discountRateChar: CharSequence?
        get() = null

    val itemPriceChar: CharSequence?
        get() = null

    val subPriceInfoChar: CharSequence?
        get() = null

    val bottomSubPriceInfoChar: CharSequence?
        get() = null

    /** The text badge before the price ("렌탈"). */
    val badgeText: String?
        get() = null

    /** A note carried with the price block. */
    val note: String?
        get() = null

    /** The height (dp) of the tag image ([imageUrl]). */
    val imageHeight: Int
        get() = PriceInfoData.DEFAULT_IMAGE_HEIGHT

    /** The gap (dp) after the discount rate: the card scale's spacing. */
    val spacing: Int
        get() = when (itemScaleType) {
            ItemScaleType.SMALL -> ItemScale.SMALL
            ItemScaleType.MEDIUM -> ItemScale.MEDIUM
            ItemScaleType.LARGE -> ItemScale.LARGE
        }.spacing
}
