/*
 * Turns an ItemCard into the price, suffix, coupon, discount-rate and info-text pieces that a
 * PriceWithCouponInfo consumer renders. The companion factory picks one subclass per card:
 * special-price cards first, then by priceType, with every other type going to GeneralType. Each
 * subclass overrides just the properties its price kind needs and computes them in getters from
 * the card, the PriceInfoSize and the Theme, so values are rebuilt on every read. When the card
 * carries no color, a theme-dependent resource is used: LIGHT takes the first of each pair, DARK
 * the second.
 */
package com.ebay.kr.main.domain.home.content.section.itemcardv2.priceWithCoupon

import color.ColorParser
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.gmarket.feature.common.itemcardv2.priceWithCoupon.PriceInfoSize
import com.ebay.kr.gmarket.feature.common.itemcardv2.priceWithCoupon.PriceWithCouponInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.priceToWonDisplayText
import com.ebay.kr.mage.ui.common.toDisplayText
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType

sealed class HomePriceWithCouponInfoSealedV2: PriceWithCouponInfo{
    /**
     * Theme only chooses between pairs of fallback color resources; colors supplied by the card
     * itself are used unchanged in either theme.
     */
    enum class Theme{
        LIGHT,
        DARK,
    }
    companion object{
        /**
         * Maps the scale type to a PriceInfoSize through PriceInfoSize.from and delegates to the
         * size-based overload, so both entry points pick the subclass the same way.
         */
        fun from(itemCard: ItemCard, itemScaleType: ItemScaleType, theme: Theme = Theme.LIGHT): HomePriceWithCouponInfoSealedV2{
            return from(itemCard, PriceInfoSize.from(itemScaleType), theme)
        }

        /**
         * Picks the price presentation that matches the item's price type.
         */
        fun from(itemCard: ItemCard, size: PriceInfoSize = PriceInfoSize.standard, theme: Theme = Theme.LIGHT): HomePriceWithCouponInfoSealedV2{
            // isSpecialPrice is checked before priceType, so a special-price card becomes
            // SpecialType whatever its priceType is.
            return if(itemCard.isSpecialPrice){
                SpecialType(itemCard, size, theme)
            }else{
                when(itemCard.priceType){
                    ItemPriceType.Join -> JoinType(itemCard, size, theme)
                    ItemPriceType.Cellphone -> CellphoneType(itemCard, size, theme)
                    ItemPriceType.Rental -> RentalType(itemCard, size, theme)
                    // All four consulting price types share ConsultingType; any priceType not
                    // listed here falls to GeneralType in the else branch.
                    ItemPriceType.ConsultingTravel -> ConsultingType(itemCard, size, theme)
                    ItemPriceType.ConsultingInternet -> ConsultingType(itemCard, size, theme)
                    ItemPriceType.ConsultingFuneral -> ConsultingType(itemCard, size, theme)
                    ItemPriceType.ConsultingRental -> ConsultingType(itemCard, size, theme)
                    else -> GeneralType(itemCard, size, theme)
                }
            }
        }
    }
    /**
     * Every subclass supplies itemCard and theme through its constructor, next to the
     * priceInfoSize it overrides from PriceWithCouponInfo.
     */
    abstract val itemCard: ItemCard
    abstract val theme: Theme

    class GeneralType(override val itemCard: ItemCard, override val priceInfoSize: PriceInfoSize, override val theme: HomePriceWithCouponInfoSealedV2.Theme): HomePriceWithCouponInfoSealedV2(){
        /**
         * The coupon text is dropped at the small and smallest sizes, while couponSubText below is
         * returned at every size.
         */
        override val couponText: String?
            get() = if(priceInfoSize in PriceInfoSize.let { listOf(it.small, it.smallest) }) null else itemCard.couponPrice?.couponText
        override val couponSubText: String?
            get() = itemCard.couponPrice?.couponSubText
        /**
         * The coupon price wins, drawn in the coupon's own color; only when couponPrice or its
         * price is null does the plain price get drawn in the theme color. The unit is the coupon
         * unit, then the card's priceUnit, then the price_unit string resource. Example: no
         * coupon, a plain price, DARK theme gives the plain price in _ffededed.
         */
        override val price: List<DisplayText>?
            get() = itemCard.couponPrice?.price?.let { it.priceToWonDisplayText(priceInfoSize.priceTextSize, priceInfoSize.unitTextSize, itemCard.couponPrice?.priceColor, unit = itemCard.couponPrice?.unit ?: itemCard.priceUnit ?: RalmelixApplication.getInstance().getString(R.string.price_unit)) } ?:
            itemCard.price?.let { it.priceToWonDisplayText(priceInfoSize.priceTextSize, priceInfoSize.unitTextSize, ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._242222 else R.color._ffededed), unit = itemCard.couponPrice?.unit ?: itemCard.priceUnit ?: RalmelixApplication.getInstance().getString(R.string.price_unit)) }
        /**
         * A zero coupon rate makes the inner let return null, so the elvis falls through to the
         * card's own rate. Example: coupon rate 0 and card rate 15 give "15%" in the theme red; if
         * both rates are 0 the result is null.
         */
        override val discountRate: DisplayText?
            get() = itemCard.couponPrice?.discountRate?.toLong()?.let {
                if(it != 0L) "$it%".toDisplayText(priceInfoSize.discountRateTextSize, itemCard.couponPrice?.discountRateColor, fontType = DisplayText.FontType.RalmelixSans) else null
            } ?: itemCard.discountRate.let {
                if(it != 0L) "$it%".toDisplayText(priceInfoSize.discountRateTextSize, ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color.default_a92c2c else R.color.default_ff3d3d), fontType = DisplayText.FontType.RalmelixSans) else null
            }
    }

    /**
     * Rental price and suffix share one color, the rental priceColor or the theme fallback, so
     * they always match.
     */
    class RentalType(override val itemCard: ItemCard, override val priceInfoSize: PriceInfoSize, override val theme: HomePriceWithCouponInfoSealedV2.Theme): HomePriceWithCouponInfoSealedV2(){
        override val price: List<DisplayText>?
            get() = itemCard.rentalPrice?.price?.let { it.priceToWonDisplayText(priceInfoSize.priceTextSize, priceInfoSize.unitTextSize, itemCard.rentalPrice?.priceColor ?: ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._242222 else R.color._ffededed), unit = itemCard.rentalPrice?.unit ?: RalmelixApplication.getInstance().getString(R.string.price_unit)) }
        /**
         * The suffix is built from fixed text on every read, even when the rental price itself is
         * null.
         */
        override val priceSuffix: DisplayText
            get() =
                "월".toDisplayText(
                    priceInfoSize.suffixTextSize,
                    itemCard.rentalPrice?.priceColor ?: ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._242222 else R.color._ffededed))
        // Compact sizes show the info text below the price instead of beside it
        override val bottomInfoText: DisplayText?
            get() = if(priceInfoSize in PriceInfoSize.let { listOf(it.compact, it.smallest) }) itemCard.rentalPrice?.infoText?.let{ it.toDisplayText(priceInfoSize.bottomInfoTextSize, ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._885B5B5B else R.color._446A6A6A)) } else null
        /**
         * This getter is the exact complement of bottomInfoText: compact and smallest sizes fill
         * only the bottom slot, other sizes only the inline one, so the info text appears at most
         * once. Both are null when the card has no rental infoText.
         */
        override val inlineInfoText: DisplayText?
            get() = if(priceInfoSize in PriceInfoSize.let { listOf(it.compact, it.smallest) }) null else itemCard.rentalPrice?.infoText?.let{ it.toDisplayText(priceInfoSize.inlineInfoTextSize, ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._885B5B5B else R.color._446A6A6A)) }
    }

    class JoinType(override val itemCard: ItemCard, override val priceInfoSize: PriceInfoSize, override val theme: HomePriceWithCouponInfoSealedV2.Theme): HomePriceWithCouponInfoSealedV2(){
        /**
         * The list always has one element, which is null when there is no join price. The price
         * string is shown as given, with no won formatting and no unit.
         */
        override val price: List<DisplayText?>
            get() = listOf(itemCard.joinPrice?.price?.let { it.toDisplayText(priceInfoSize.priceTextSize, itemCard.joinPrice?.priceColor ?: ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._242222 else R.color._ffededed), true, DisplayText.FontType.RalmelixSans) })
    }

    class CellphoneType(override val itemCard: ItemCard, override val priceInfoSize: PriceInfoSize, override val theme: HomePriceWithCouponInfoSealedV2.Theme): HomePriceWithCouponInfoSealedV2(){
        /**
         * Formatted like RentalType, but the unit falls straight to the resource string, with no
         * card-level priceUnit step.
         */
        override val price: List<DisplayText>?
            get() = itemCard.cellphonePrice?.price?.let { it.priceToWonDisplayText(priceInfoSize.priceTextSize, priceInfoSize.unitTextSize, itemCard.cellphonePrice?.priceColor ?: ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._242222 else R.color._ffededed), unit = itemCard.cellphonePrice?.unit ?: RalmelixApplication.getInstance().getString(R.string.price_unit)) }
        /**
         * Unlike RentalType, the suffix comes from the card and is null when the cellphone price
         * has no suffix.
         */
        override val priceSuffix: DisplayText?
            get() = itemCard.cellphonePrice?.suffix?.let{ it.toDisplayText(priceInfoSize.suffixTextSize, itemCard.cellphonePrice?.priceColor ?: ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._242222 else R.color._ffededed)) }
    }

    class SpecialType(override val itemCard: ItemCard, override val priceInfoSize: PriceInfoSize, override val theme: HomePriceWithCouponInfoSealedV2.Theme): HomePriceWithCouponInfoSealedV2(){
        /**
         * Ignores every price field on the card and always returns a single text from the
         * price_unit_do_not_know resource in the theme color.
         */
        override val price: List<DisplayText>
            get() = listOf(RalmelixApplication.getInstance().getString(R.string.price_unit_do_not_know).toDisplayText(
                priceInfoSize.priceTextSize,
                ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._242222 else R.color._ffededed),
                true, DisplayText.FontType.RalmelixSans))
    }

    class ConsultingType(override val itemCard: ItemCard, override val priceInfoSize: PriceInfoSize, override val theme: HomePriceWithCouponInfoSealedV2.Theme): HomePriceWithCouponInfoSealedV2(){
        /**
         * Returns the card's prebuilt priceTexts unchanged, so size and theme do not affect the
         * consulting price; only the info text below is styled here.
         */
        override val price: List<DisplayText>?
            get() = itemCard.consultingPrice?.priceTexts
        // Compact sizes show the info text below the price instead of beside it
        override val bottomInfoText: DisplayText?
            get() = if(priceInfoSize in PriceInfoSize.let { listOf(it.compact, it.smallest) }) itemCard.consultingPrice?.infoText?.let{ it.toDisplayText(priceInfoSize.bottomInfoTextSize, ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._885B5B5B else R.color._446A6A6A)) } else null
        /**
         * Mirrors RentalType: compact and smallest sizes leave this null and use bottomInfoText,
         * other sizes show the consulting infoText inline.
         */
        override val inlineInfoText: DisplayText?
            get() = if(priceInfoSize in PriceInfoSize.let { listOf(it.compact, it.smallest) }) null else itemCard.consultingPrice?.infoText?.let{ it.toDisplayText(priceInfoSize.inlineInfoTextSize, ColorParser.getColorString(RalmelixApplication.getInstance(), if(theme == HomePriceWithCouponInfoSealedV2.Theme.LIGHT) R.color._885B5B5B else R.color._446A6A6A)) }
    }
}
