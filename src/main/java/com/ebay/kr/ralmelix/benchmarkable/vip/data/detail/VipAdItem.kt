package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import app.entity.TrackingSource
import com.ebay.kr.mage.ui.common.DeliveryTag2
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ImageData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface

/**
 * An ad item of the item page's carousel (VipAdItemCard): its thumbnail with the cart button, the
 * price lines, the title, the delivery tags and review line, the page it opens and its click
 * tracking.
 */
interface VipAdItem {
    val title: String
    val url: String
    val tracking: TrackingSource?
    val thumbnail: Thumbnail

    /** What the cart button adds to the cart; bound to the button before it is shown. */
    val cartData: CartData?

    /** The struck-through original price. */
    val originPrice: List<DisplayText>?
    val discountRate: List<DisplayText>?
    val finalPrice: List<DisplayText>?

    /** Further price texts under the final price. */
    val additionalDisplays: List<DisplayText>?

    /** The label (an image and a text) above the prices. */
    val finalExposurePriceLabel: ItemPriceInfo.PriceLabel?
    val deliveryTags: List<DeliveryTag2>?
    val reviewTexts: List<DisplayText>?

    /** The card's thumbnail: the item image, the big smile day logo, the adult mark and the cart button. */
    interface Thumbnail {
        val mainImage: MainImage?
        val bigSmileDayImage: ImageData?
        val adultImage: AdultImage?
        val actionButton: ThumbnailObjectInterface.VipAdActionButton?
    }

    /** The item image's addresses, the first one shown. */
    interface MainImage {
        val urls: List<String>?
    }

    /** The adult-item mark and its description. */
    interface AdultImage {
        val url: String?
        val description: String?
    }

    /** The item as the cart button adds it. */
    interface CartData
}
