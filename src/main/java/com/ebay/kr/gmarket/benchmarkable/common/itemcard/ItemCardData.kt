package com.ebay.kr.gmarket.benchmarkable.common.itemcard

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.ADTagType
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData

/**
 * What an item card view (gallery or list, explore or target) shows: the thumbnail, the title and
 * description, the price with its coupon, the info block and the advertisement tag, the cart
 * button's availability, the favourite state (which the heart toggles) and the card's spacing.
 */
interface ItemCardData {
    val thumbnailData: CardThumbnailInfoData

    val descriptionData: DescriptionData?
        get() = null

    val priceWithCouponInfo: PriceWithCouponData?
        get() = null

    val cardInfoData: CardInfoData?
        get() = null

    val adTagType: ADTagType
        get() = ADTagType.None

    /** Whether the thumbnail's cart button takes clicks. */
    val isCartEnabled: Boolean
        get() = false

    /** The heart's state; null until known. */
    var isFavorite: Boolean?

    /** The height of the card's spacer views, in dp; none when null. */
    val viewOffset: Int?
        get() = null

    /** The gaps inside the card, in dp. */
    val styleInfo: SpacingInfo
        get() = SpacingInfo()

    /** [styleInfo] under the name the target cards read it by. */
    val spacingInfo: SpacingInfo
        get() = styleInfo

    /** The gap between the price and the description, in dp. */
    data class SpacingInfo(val priceDescriptionSpacing: Int = 0)
}
