/*
 * Wraps a BrandTemplateModel as a diffable row whose content type is its templateCode.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

internal data class BrandThumbnailListItem(
    val areaCode: String?,
    val data: BrandTemplateModel,
    val templateCode: ContentType
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode

    /**
     * Rows with equal template codes are the same item; any other argument type, or null, makes
     * the cast throw.
     */
    override fun isItemsSame(o: Any?): Boolean =
        contentType == (o as BrandThumbnailListItem).contentType

    override fun isContentsSame(o: Any?): Boolean =
        data == (o as BrandThumbnailListItem).data

    override fun toString(): String =
        "BrandThumbnailListItem(areaCode=$areaCode, data=$data, templateCode=$contentType)"
}
