package com.ebay.kr.ralmelix.feature.vip.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType

/**
 * One related item card as VipRelatedItem draws it: the layout (displayType), the main thumbnail
 * with its text, badge and, for DIVIDED_1, the two images to its right; the price texts; the title;
 * the info label and the info texts under it.
 */
interface RelatedItemData {
    val displayType: RelatedItemDisplayType
    val title: String
    val thumbnailUrl: String?
    val thumbnailStyle: ThumbnailObjectInterface.ThumbnailStyle?
    val thumbnailText: List<DisplayText>?
    val thumbnailDescription: String?
    val badgeImageUrl: String?
    val badgeDescription: String?
    val secondImageUrl: String?
    val thirdImageUrl: String?
    val secondaryPrice: List<DisplayText>?
    val originalPrice: List<DisplayText>?
    val mainPrice: List<DisplayText>?
    val benefitText: List<DisplayText>?
    val infoLabelType: String?
    val infoTexts: List<DisplayText>?
}
