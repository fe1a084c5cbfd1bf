package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class FreshAChildMultiBlockListItem(
    val data: SmileFreshArrivalNotice,
    override val contentType: ContentType
): ContentTyped(), DiffableItem<FreshAChildMultiBlockListItem> {
    /**
     * Identity is equality of data alone; contentType is not compared.
     */
    override fun isItemsSame(other: FreshAChildMultiBlockListItem): Boolean = data == other.data

    /**
     * Always false, so matching items always report different contents.
     */
    override fun isContentsSame(other: FreshAChildMultiBlockListItem): Boolean = false
}
