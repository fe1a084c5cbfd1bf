/*
 * Wraps a SyroTro template as a home list row. Construction copies moduleSeq into the template's
 * action button position, so the sequence appears both inside data and in this row's own equality.
 * For diffing, rows match by template code and their contents are compared by data.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class SyroTroListItem(
    val areaCode: String?,
    @JvmField
    val data: SyroTroTemplateModel,
    val templateCode: ContentType,
    val themeColor: String?,
    val moduleSeq: Int
) : ContentTyped(), DiffableItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyroTroListItem) return false

        if (areaCode != other.areaCode) return false
        if (data != other.data) return false
        if (templateCode != other.templateCode) return false
        if (themeColor != other.themeColor) return false
        if (moduleSeq != other.moduleSeq) return false

        return true
    }

    override fun hashCode(): Int {
        var result = areaCode?.hashCode() ?: 0
        result = 31 * result + data.hashCode()
        result = 31 * result + templateCode.hashCode()
        // themeColor may be null, but this resolves to Kotlin's hashCode on Any?, which returns 0
        // for null instead of throwing.
        result = 31 * result + themeColor.hashCode()
        result = 31 * result + moduleSeq

        return result
    }

    /**
     * Runs after the properties are assigned and mutates the data object that was passed in, so
     * every other holder of that template sees the new position.
     */
    init {
        data.actionButton?.position = moduleSeq
    }

    override fun getContentType(): ContentType = templateCode

    override fun isItemsSame(newItem: Any): Boolean {
        return templateCode == (newItem as SyroTroListItem).templateCode
    }

    override fun isContentsSame(newItem: Any): Boolean {
        return data.equals((newItem as SyroTroListItem).data)
    }

    override fun toString(): String {
        return "SyroTroListItem(areaCode=$areaCode, data=$data, templateCode=$templateCode, themeColor=$themeColor, moduleSeq=$moduleSeq)"
    }
}
