package com.google.android.gms.measurement.internal

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ralmelix.gds.component.common.ItemScaleType
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import common.CommonUtils
import itemcard.ItemViewTypeInfo

/**
 * The project's own mapper that the shrinker put under this package (play-services-measurement
 * holds no `ItemCardMapper`; the callers import this one): turns a search result's item card
 * ([ItemCardGeneralViewModelData]) into the item card model ([ItemCardModel]) the selection
 * container's cards draw.
 */
object ItemCardMapper {

    /**
     * The item card of [data] at [scale]: the item's title, its price and its discount rate.
     * [defaults] is the mask of arguments left to their defaults; every argument is read as given.
     */
    @JvmStatic
    fun toItemCardModel(data: ItemCardGeneralViewModelData, scale: ItemScaleType, defaults: Int): ItemCardModel {
        val price = data.commonItemInfo?.price
        return ItemCardModel(
            scale,
            data.commonItemInfo?.title?.text?.let { DisplayText(text = it) },
            price?.price,
            DiscountRate(listOfNotNull(price?.discountRate?.takeIf { it.isNotEmpty() }?.let { DisplayText(text = it) })),
            CardImage(data.commonItemInfo?.imageItem?.imageUrl.orEmpty()),
        )
    }

    /** A card's thumbnail: the item's image at the default (square) shape; "" when the item has none. */
    class CardImage(override val imageUrl: String) : CardThumbnailInfoData

    /** A card's discount rate: its display texts, the first being the rate's number. */
    data class DiscountRate(val texts: List<DisplayText>?)

    /**
     * An item card: [title] and [priceDisplayText] at the text sizes of [scale] (the title in up to
     * two lines), and the card's [discountRate], whose first text is also its label, with the
     * item's [thumbnail].
     */
    class ItemCardModel(
        val scale: ItemScaleType,
        override val title: DisplayText?,
        override val priceDisplayText: DisplayText?,
        val discountRate: DiscountRate?,
        override val thumbnail: CardThumbnailInfoData?,
    ) : CommonUtils() {
        override fun getItemViewTypeInfo(): ItemViewTypeInfo {
            // Title sizes as the compact item card (itemcard.ItemCard) grows them, price sizes as
            // the price block's discount rate (PriceWithCouponCompose) at each scale.
            val (textSize, priceSize) = when (scale) {
                ItemScaleType.SMALL -> 12 to 12
                ItemScaleType.MEDIUM -> 13 to 13
                ItemScaleType.LARGE -> 14 to 15
            }
            return ItemViewTypeInfo(
                titleTextSize = textSize,
                titleMaxLines = 2,
                priceTextSize = priceSize,
                imageSize = 0,
                topPadding = 0,
                bottomPadding = 0,
            )
        }

        override val labelText: String?
            get() = discountRate?.texts?.firstOrNull()?.text
    }
}
