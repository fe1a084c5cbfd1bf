/*
 * Wraps one related item with its position, display type and thumbnail style as a VIP detail row,
 * and reports whether it sits in the see-more area and how many grid spans it takes.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.data.detail

import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface.ThumbnailStyle
import relateditem.RelatedItemGalleryData

data class VipRelatedItemGalleryViewData(
    override val data: RelatedItemData,
    override val index: Int,
    override val displayType: RelatedItemDisplayType,
    override val thumbnailStyle: ThumbnailStyle? = ThumbnailStyle.NORMAL,
    val inSeeMore: Boolean = false,
) : VipDetailViewData(), RelatedItemGalleryData {
    override fun isInSeeMore(): Boolean = inSeeMore

    // Grid span count taken by the item for its display type
    override val spanSize: Int by lazy {
        // The values match SPAN_DIVIDED_2, SPAN_DIVIDED_3 and SPAN_DEFAULT; against the default of
        // 6, DIVIDED_2 fits 6/3 = 2 items and DIVIDED_3 fits 6/2 = 3 items in the same width.
        when (displayType) {
            RelatedItemDisplayType.DIVIDED_2 -> 3
            RelatedItemDisplayType.DIVIDED_3 -> 2
            else -> 6
        }
    }

}
