package com.ebay.kr.main.domain.home.content.section.composable.common

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The price block of a small home item card, as [SmallPriceText] draws it. Each part comes either as
 * ready-styled [DisplayText]s or as a plain string that [SmallPriceText] styles itself; the
 * DisplayText form wins where both are given. Every part is optional (null draws nothing).
 */
interface CardInfoData {
    /** Image shown at the start of the top line (a badge before the strike-through price). */
    val topPrefixImageUrl: String?
        get() = null

    /** Texts of the top line; when given they replace the strike-through price. */
    val topPrefixTexts: List<DisplayText>?
        get() = null

    /** The original (struck-through) price, styled. */
    val strikeThroughPriceText: DisplayText?
        get() = null

    /** The unit after [strikeThroughPriceText], styled. */
    val strikeThroughPriceUnitText: DisplayText?
        get() = null

    /** The original price as a plain string (used when [strikeThroughPriceText] is missing). */
    val strikeThroughPrice: String?
        get() = null

    /** Colour (#RRGGBB) of [strikeThroughPrice]. */
    val strikeThroughPriceColor: String?
        get() = null

    /** Text before the price (e.g. "월"), styled. */
    val pricePrefixText: DisplayText?
        get() = null

    /** Text before the price as a plain string (used when [pricePrefixText] is missing). */
    val pricePrefixString: String?
        get() = null

    /** The discount rate, styled. */
    val discountRateText: DisplayText?
        get() = null

    /** The discount rate in percent (used when [discountRateText] is missing; shown when positive). */
    val discountRate: Long?
        get() = null

    /** Colour (#RRGGBB) of [discountRate]. */
    val discountRateColor: String?
        get() = null

    /** The price, styled. */
    val mainPriceTexts: List<DisplayText>?
        get() = null

    /** The price as a plain string (used when [mainPriceTexts] is missing). */
    val mainPriceTitle: String?
        get() = null

    /** Colour (#RRGGBB) of [mainPriceTitle] and [defaultItemPriceUnit]. */
    val mainPriceColor: String?
        get() = null

    /** The unit after the price, styled. */
    val priceUnitText: DisplayText?
        get() = null

    /** The unit after the price as a plain string (e.g. "원"; used when [priceUnitText] is missing). */
    val defaultItemPriceUnit: String?
        get() = null

    /** One line shown under the price. */
    val priceBottomFixString: String?
        get() = null
}
