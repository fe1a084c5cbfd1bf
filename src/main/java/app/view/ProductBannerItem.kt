package app.view

import app.diff2.DiffableItem
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * One delivery tag of an item card's delivery tag row (DeliveryTagsView), drawn by
 * CaptionViewHolder: the tag's image and text, a divider after it unless it is the last tag
 * ([isDividable]) and the badge's gap when the row ends with a badge ([hasBadge]). The holder reads
 * them as [imageUrl], [caption], [firstVisible] and [secondVisible].
 */
data class ProductBannerItem(
    @JvmField val imageUrl: String?,
    val text: DisplayText?,
    val isDividable: Boolean,
    val hasBadge: Boolean,
) : DiffableItem {
    @JvmField
    val caption: DisplayText? = text

    @JvmField
    val firstVisible: Boolean = isDividable

    @JvmField
    val secondVisible: Boolean = hasBadge

    override fun isContentsSame(obj: Any?): Boolean = this == obj

    override fun isItemsSame(obj: Any?): Boolean = this == obj
}
