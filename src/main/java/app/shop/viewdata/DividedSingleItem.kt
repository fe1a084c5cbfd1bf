package app.shop.viewdata

import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/** A related item shown full width, one a row (display type DIVIDED_1). */
class DividedSingleItem(
    item: RelatedItem,
    index: Int,
    type: RelatedItemDisplayType,
    style: ThumbnailObjectInterface.ThumbnailStyle,
) : ItemBindingBase(item, index, type, style)
