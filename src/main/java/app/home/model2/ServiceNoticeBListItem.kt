/*
 * List row that wraps a service notice template and tags it with a content type for the home list.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ServiceNoticeBListItem(
    @JvmField
    val data: ServiceNoticeTemplateModel,
    val templateCode: ContentType
) : ContentTyped(), DiffableItem {

    /**
     * Always false, so a matched row's contents are never reported unchanged.
     */
    override fun isContentsSame(other: Any?): Boolean {
        other as ServiceNoticeBListItem
        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as ServiceNoticeBListItem
        return data == other.data
    }

    override fun getContentType(): ContentType? = templateCode
}
