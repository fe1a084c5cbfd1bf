package app.shop.viewdata

import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/** A related item shown as a list row (display type LIST). */
class OptionState(
    item: RelatedItem,
    index: Int,
    type: RelatedItemDisplayType,
    style: ThumbnailObjectInterface.ThumbnailStyle,
) : ItemBindingBase(item, index, type, style)
