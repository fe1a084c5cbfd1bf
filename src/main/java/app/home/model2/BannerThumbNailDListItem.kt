/*
 * Home list row that shows a banner template under a given content type; building the row writes
 * moduleSeq into the template's action button, which changes the shared model.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class BannerThumbNailDListItem(
    val areaCode: String?,
    val data: BannerTemplateModel,
    val templateCode: ContentType,
    val moduleSeq : Int
) : ContentTyped(), DiffableItem {

    init { data.actionButton?.let { it.position = moduleSeq } }

    override fun getContentType(): ContentType? = templateCode

    /**
     * Returns false for any row of this type, so contents are never reported unchanged.
     */
    override fun isContentsSame(other: Any?): Boolean {
        other as BannerThumbNailDListItem
        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as BannerThumbNailDListItem
        return data == other.data
    }
}
