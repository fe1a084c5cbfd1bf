/*
 * Wraps one arrival notice as a diffable list item whose content type is its template code.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class FreshAChildMultiBlockListItem(
    val data: SmileFreshArrivalNotice,
    val templateCode: ContentType
): ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode

    /**
     * Items match when their notices are equal.
     */
    override fun isItemsSame(other: Any?): Boolean = data == (other as FreshAChildMultiBlockListItem).data

    /**
     * Contents never count as the same, even when notices are equal.
     */
    override fun isContentsSame(other: Any?): Boolean = false
}
