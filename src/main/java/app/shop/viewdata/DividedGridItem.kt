package app.shop.viewdata

import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/** A related item shown as a grid cell (display types DIVIDED_2 and DIVIDED_3). */
class DividedGridItem(
    item: RelatedItem,
    index: Int,
    type: RelatedItemDisplayType,
    style: ThumbnailObjectInterface.ThumbnailStyle,
) : ItemBindingBase(item, index, type, style)
