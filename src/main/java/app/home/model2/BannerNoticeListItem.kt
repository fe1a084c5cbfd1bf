/*
 * Wraps a banner template model as one row of a diffed home list, reporting its template code as
 * its content type. A diffing list first asks whether two rows are the same item, which depends on
 * the template code alone, and then whether their content changed, which depends on the data
 * alone. Equality and hashing, by contrast, use all four fields.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

public data class BannerNoticeListItem(
    val moduleSeq: Int,
    @JvmField
    val data: BannerTemplateModel,
    val templateCode: ContentType,
    val areaCode: String?
) : ContentTyped(),
    DiffableItem {
    override fun getContentType(): ContentType = templateCode

    /**
     * Callers must pass a BannerNoticeListItem, since the cast throws on anything else; two rows
     * with one template code match even when moduleSeq or areaCode differ.
     */
    override fun isItemsSame(other: Any?): Boolean =
        templateCode == (other as BannerNoticeListItem).templateCode
    /**
     * Only the banner data decides a content change, so a new moduleSeq or areaCode alone does not
     * redraw the row.
     */
    override fun isContentsSame(other: Any?): Boolean {
        val newItem = other as BannerNoticeListItem
        return data == newItem.data
    }

    // 비교, 해시, 문자열 모두 areaCode부터 시작하는 순서를 따른다
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerNoticeListItem) return false
        if (areaCode != other.areaCode) return false
        if (data != other.data) return false
        if (templateCode != other.templateCode) return false
        return moduleSeq == other.moduleSeq
    }

    override fun hashCode(): Int {
        var result = areaCode?.hashCode() ?: 0
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()
        result = 31 * result + moduleSeq
        return result
    }

    override fun toString(): String =
        "BannerNoticeListItem(areaCode=$areaCode, data=$data, templateCode=$templateCode, moduleSeq=$moduleSeq)"
}
