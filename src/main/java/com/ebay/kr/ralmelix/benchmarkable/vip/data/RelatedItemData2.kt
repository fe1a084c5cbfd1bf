package com.ebay.kr.ralmelix.benchmarkable.vip.data

import com.ebay.kr.mage.ui.common.DeliveryTag
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RelatedItemDisplayType

/**
 * One related item card as the benchmarkable VipRelatedItem draws it: the layout (displayType), the
 * thumbnail with its text, badge and, for DIVIDED_1, the two images to its right; the price texts;
 * the item name and title; the review texts.
 */
interface RelatedItemData2 {
    val displayType: RelatedItemDisplayType
    val title: String
    val itemName: String
    val imageUrl: String?
    val thumbnailStyle: ThumbnailObjectInterface.ThumbnailStyle?
    val thumbnailText: List<DisplayText>?
    val thumbnailTextDescription: String?
    val badgeImageUrl: String?
    val badgeDescription: String?
    val secondImageUrl: String?
    val thirdImageUrl: String?
    val salePrice: List<DisplayText>?
    val couponPrice: List<DisplayText>?
    val benefitPrice: List<DisplayText>?
    val originalPrice: List<DisplayText>?
    val originPrice: List<DisplayText>?
    val discountText: List<DisplayText>?
    val discountTextSub: List<DisplayText>?
    val bottomSubPriceInfo: List<DisplayText>?
    val reviewInfo: List<DisplayText>?
    val reviews: List<DisplayText>?

    /** The item's info labels (none by default). */
    val infoLabels: List<DeliveryTag>?
        get() = null
}
