/*
 * Wraps a banner template as a diffable home-list row whose content type is its templateCode.
 * Construction stamps moduleSeq onto the template's action button, if there is one. Diffing
 * matches rows by template code, then compares the template data.
 */
package app.home.model2

import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import app.diff2.DiffableItem

data class BannerCurationListItem(
    val moduleSeq:Int,
    @JvmField
    val data: BannerTemplateModel,
    @JvmField
    val templateCode: ContentType,
    val areaCode: String?
) : ContentTyped(), DiffableItem {
    init {
        // The position is written into the shared data object, so any other holder of the same
        // BannerTemplateModel sees it.
        data.actionButton?.position = moduleSeq
    }

    override fun getContentType(): ContentType {
        return templateCode
    }

    override fun isItemsSame(other: Any?): Boolean {
        // The cast throws ClassCastException when other is any other type.
        other as BannerCurationListItem
        // Any two rows with the same templateCode match, whatever their data or moduleSeq.
        return this.templateCode == other.templateCode
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as BannerCurationListItem
        return this.data == other.data
    }

    // Hash and string form follow the order areaCode, data, templateCode, moduleSeq
    override fun hashCode(): Int {
        // A null areaCode counts as 0; with data hash 5, template hash 2 and moduleSeq 1:
        // ((0*31+5)*31+2)*31+1 = 4868.
        var result = areaCode?.hashCode() ?: 0
        result = result * 31 + data.hashCode()
        result = result * 31 + templateCode.hashCode()
        return result * 31 + moduleSeq
    }

    override fun toString(): String =
        "BannerCurationListItem(areaCode=$areaCode, data=$data, templateCode=$templateCode, moduleSeq=$moduleSeq)"
}
