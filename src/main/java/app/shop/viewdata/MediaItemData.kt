package app.shop.viewdata

import app.diff2.DiffableItem
import com.ebay.kr.vip.presentation.detail.data.DetailSection

/**
 * The item page's media row, as the media click branch (`DetailBindingFunction` kind 17) reads it:
 * the [media] whose click is tracked and whose landing URL opens.
 */
data class MediaItemData(
    val media: DetailSection.Content.Media.Item,
) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is MediaItemData && obj.media == media

    override fun isContentsSame(obj: Any?): Boolean = this == obj
}
