/*
 * A list item carrying a SmileFreshArrivalNotice and a template code reported as its content type;
 * diffing matches items by equal data but never treats contents as the same.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class FreshAChildSingleBlockListItem(
    val data: SmileFreshArrivalNotice,
    val templateCode: ContentType,
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode
    override fun isContentsSame(other: Any?): Boolean = false
    override fun isItemsSame(other: Any?): Boolean = data == (other as FreshAChildSingleBlockListItem).data
}
