package vip.detail.group

import app.common.BaseExposableItem
import com.ebay.kr.vip.presentation.detail.data.RelatedItem

data class GroupItemListItem(
    @JvmField
    val data: RelatedItem,
    val index: Int,
    val thumbnailNumText: String,
) : BaseExposableItem() {
    /**
     * Null when the alias, its URL list or the first URL is missing.
     */
    val firstTag: String? = data.thumbnail.mainImageAlias?.getImageUrls()?.getOrNull(0)

    /** The related item the row shows ([data]). */
    @JvmField
    val relatedItem: RelatedItem = data

    /** The item's name, as the group item selection row (app/ui ItemSelectionBinding) reads it. */
    @JvmField
    val title: String = data.itemName

    /** The item's first image, as the group item selection row reads it. */
    @JvmField
    val imageUrl: String = data.getImageUrl()

    override fun isContentsSame(other: Any?): Boolean {
        // Uses data-class equality over data, index and thumbnailNumText.
        return this == other as GroupItemListItem?
    }
}
