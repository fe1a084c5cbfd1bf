/*
 * Wraps a thumbnails template as a list item for diffing, and at construction writes the module
 * sequence and template code into the template's action button. Full equality spans all four
 * constructor values, while the diff checks use template code for identity and data for contents.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class ThumbnailOtherListItem(
    val areaCode: String?,
    val data: ThumbnailsTemplateModel,
    val templateCode: ContentType,
    val moduleSeq: Int,
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode


    /**
     * Changes the shared data object itself, so anything holding the same ThumbnailsTemplateModel
     * sees the new position and contentType. When actionButton is null, both writes are skipped.
     */
    init {
        // Hand the module position and template code to the action button
        data.actionButton?.position = moduleSeq
        data.actionButton?.contentType =templateCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailOtherListItem) return false

        if (areaCode != other.areaCode) return false
        if (data != other.data) return false
        if (templateCode != other.templateCode) return false
        return moduleSeq == other.moduleSeq
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this.templateCode == (other as ThumbnailOtherListItem).templateCode
    }

    override fun isContentsSame(other: Any?): Boolean {
        return this.data == (other as ThumbnailOtherListItem).data
    }

    override fun hashCode(): Int {
        var result = areaCode.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()
        result = 31 * result + moduleSeq.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThumbnailOtherListItem(areaCode=$areaCode, data=$data, templateCode=$templateCode, moduleSeq=$moduleSeq)"
    }

}
