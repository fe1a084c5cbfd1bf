/*
 * Holds one notice-banner section (template model, content type, area code, module sequence) for
 * content-type dispatch and list diffing. Equality covers all four fields, but the diff hooks are
 * narrower: rows match by template code and stay unchanged while their template models are equal.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class BannerNoticeBViewData(
    val moduleSeq: Int,
    @JvmField
    val data: BannerTemplateModel,
    @JvmField
    val templateCode: ContentType,
    val areaCode: String?,
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerNoticeBViewData) return false
        return !(this.areaCode != other.areaCode || this.data != other.data || this.templateCode != other.templateCode ||
            this.moduleSeq != other.moduleSeq)
    }

    override fun hashCode(): Int {
        // A null areaCode hashes to 0 through Kotlin's nullable hashCode, so no null check is
        // needed here.
        var result = areaCode.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()
        result = 31 * result + moduleSeq
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = other as BannerNoticeBViewData
        return data == otherItem.data
    }

    override fun isItemsSame(other: Any?): Boolean {
        val otherItem = other as BannerNoticeBViewData
        return templateCode == otherItem.templateCode
    }

    override fun toString(): String {
        return "BannerNoticeBViewData(areaCode=$areaCode, data=$data, templateCode=$templateCode, moduleSeq=$moduleSeq)"
    }
}
