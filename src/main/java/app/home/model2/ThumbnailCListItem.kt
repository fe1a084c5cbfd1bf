/*
 * Wraps a thumbnails template as a diffable row typed by templateCode, stamping its module
 * sequence on the template's action button.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class ThumbnailCListItem(
    val areaCode: String?,
    val data: ThumbnailsTemplateModel,
    val templateCode: ContentType,
    val moduleSeq: Int
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode

    init {
        data.actionButton?.position = moduleSeq
    }

    /**
     * Rows with equal template codes are one item; contents compare the whole template model.
     */
    override fun isItemsSame(o: Any?): Boolean =
        contentType == (o as ThumbnailCListItem).contentType

    override fun isContentsSame(o: Any?): Boolean =
        data == (o as ThumbnailCListItem).data

    override fun toString(): String =
        "ThumbnailCListItem(areaCode=$areaCode, data=$data, templateCode=$contentType, moduleSeq=$moduleSeq)"
}
