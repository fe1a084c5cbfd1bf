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
    val relatedItem: RelatedItem
        get() = data

    override fun isContentsSame(other: Any?): Boolean {
        // Uses data-class equality over data, index and thumbnailNumText.
        return this == other as GroupItemListItem?
    }
}
