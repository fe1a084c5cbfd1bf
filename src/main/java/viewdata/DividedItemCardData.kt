package viewdata

import app.diff2.DiffableItem
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/**
 * One related item of the item page shown as a grid cell of two or three columns (DIVIDED_2, DIVIDED_3), bound by app.vip.ui.DividedItemViewHolder. [index] is its place in the related items,
 * [marginBottom] marks the last row shown.
 */
data class DividedItemCardData(
    val detail: RelatedItem,
    val index: Int,
    val displayType: RelatedItemDisplayType,
    val style: ThumbnailObjectInterface.ThumbnailStyle,
) : DiffableItem {
    var marginBottom: Boolean = false

    override fun isItemsSame(obj: Any?): Boolean = obj is DividedItemCardData && detail.itemNo == obj.detail.itemNo

    override fun isContentsSame(obj: Any?): Boolean = this == obj
}
