/*
 * List row for the fresh-variant service notice, pairing the notice template with its content
 * type.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ServiceNoticeFreshAListItem(
    val data: ServiceNoticeTemplateModel,
    val templateCode: ContentType
) : ContentTyped(), DiffableItem {

    override fun isContentsSame(other: Any?): Boolean {
        other as ServiceNoticeFreshAListItem
        return false
    }

    /**
     * Two rows are the same item only when their notice templates are equal.
     */
    override fun isItemsSame(other: Any?): Boolean {
        other as ServiceNoticeFreshAListItem
        return data == other.data
    }

    override fun getContentType(): ContentType? = templateCode
}
