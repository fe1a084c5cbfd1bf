/*
 * Wraps a gallery-combination template as a diffable list item whose contents check looks only at
 * the first item card of the first tab, and whose identity rests on the template type.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class ItemGalleryCombinationATopRankItem(
    val areaCode: String?,
    val data: ItemTemplateModel,
    val templateCode: ContentType,
    val themeColor: String,
    val moduleSeq: Int,
    @JvmField
    val moduleKey: String
) : ContentTyped(), DiffableItem {
    override fun getContentType(): ContentType = templateCode



    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ItemGalleryCombinationATopRankItem) return false
        if (areaCode != other.areaCode) return false
        if (data != other.data) return false
        if (templateCode != other.templateCode) return false
        if (themeColor != other.themeColor) return false
        if (moduleSeq != other.moduleSeq) return false
        if (moduleKey != other.moduleKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = areaCode.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()
        result = 31 * result + themeColor.hashCode()
        result = 31 * result + moduleSeq
        result = 31 * result + moduleKey.hashCode()
        return result
    }

    /**
     * Two items whose first cards match report the same contents even if later cards, other tabs
     * or themeColor differ; two null first cards also compare equal.
     */
    override fun isContentsSame(other: Any?): Boolean {
        val otherItemData = other as ItemGalleryCombinationATopRankItem
        return this.getFirstItemCard() == otherItemData.getFirstItemCard()
    }

    override fun isItemsSame(other: Any?): Boolean {
        val otherItemData = other as ItemGalleryCombinationATopRankItem
        return this.templateCode == otherItemData.templateCode
    }

    override fun toString(): String {
        return "ItemGalleryCombinationATopRankItem(areaCode=$areaCode, data=$data, templateCode=$templateCode, themeColor=$themeColor, moduleSeq=$moduleSeq, moduleKey=$moduleKey)"
    }

    /**
     * Expects the first tab's first component to be an ItemCard: a missing tab or null component
     * list gives null, while an empty list makes get(0) throw and a component of another type
     * makes the cast throw.
     */
    fun getFirstItemCard(): ItemCard? {
        return data.getFirstTab()?.components?.get(0) as ItemCard?
    }
}
