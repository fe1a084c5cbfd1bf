package viewdata

import app.diff2.DiffableItem
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

/**
 * One related item of the item page shown as a single wide cell (DIVIDED_1), bound by app.vip.ui.ItemViewHolder. [index] is its place in the related items,
 * [marginBottom] marks the last row shown.
 */
data class AltItemCardData(
    val detail: RelatedItem,
    val index: Int,
    val displayType: RelatedItemDisplayType,
    val style: ThumbnailObjectInterface.ThumbnailStyle,
) : DiffableItem {
    var marginBottom: Boolean = false

    override fun isItemsSame(obj: Any?): Boolean = obj is AltItemCardData && detail.itemNo == obj.detail.itemNo

    override fun isContentsSame(obj: Any?): Boolean = this == obj
}
