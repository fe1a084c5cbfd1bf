package app.shop.viewdata

import app.diff2.DiffableItem
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/**
 * One item row of an item page's related-items module: the [item] at [index], shown in the
 * module's display [type] with the thumbnail [style]. The last row shown gets [marginBottom].
 */
abstract class ItemBindingBase(
    @JvmField val item: RelatedItem,
    @JvmField val index: Int,
    @JvmField val type: RelatedItemDisplayType,
    @JvmField val style: ThumbnailObjectInterface.ThumbnailStyle,
) : DiffableItem {
    @JvmField
    var marginBottom: Boolean = false

    override fun isItemsSame(obj: Any?): Boolean =
        obj is ItemBindingBase && obj.javaClass == javaClass && obj.item == item && obj.index == index

    override fun isContentsSame(obj: Any?): Boolean =
        obj is ItemBindingBase && obj.item == item && obj.type == type && obj.style == style &&
            obj.marginBottom == marginBottom
}
