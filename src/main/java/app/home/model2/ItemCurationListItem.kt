/*
 * Wraps a curation module's template data as a diffable list item and builds its tab bar entries.
 * Construction writes moduleSeq into the data's action button, and buildTabItems stores a selected
 * tab position that every tab entry then carries.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class ItemCurationListItem(
    val areaCode: String?,
    val data: ItemTemplateModel,
    val templateCode: ContentType,
    val themeColor: String,
    val moduleSeq: Int,
    val moduleKey: String
) : ContentTyped(), DiffableItem {

    /**
     * Selected tab index shared by all built tabs; starts at 0, is changed only by buildTabItems
     * and is left out of equals and hashCode.
     */
    var tabPosition = 0
    override fun getContentType(): ContentType = templateCode

    init {
        // Mutates the passed-in data object itself; a missing action button skips the write.
        data.actionButton?.position = moduleSeq
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ItemCurationListItem) return false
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

    override fun isContentsSame(other: Any?): Boolean {
        val otherItemData = other as ItemCurationListItem
        return this.data == otherItemData.data
    }

    override fun isItemsSame(other: Any?): Boolean {
        val otherItemData = other as ItemCurationListItem
        return this.templateCode == otherItemData.templateCode
    }

    override fun toString(): String {
        return "ItemCurationListItem(areaCode=$areaCode, data=$data, templateCode=$templateCode, themeColor=$themeColor, moduleSeq=$moduleSeq, moduleKey=$moduleKey)"
    }

    fun buildTabItems(listener: Function1<Any?, Any?>?, trackingVersion: Int?): List<TabViewData>? {
        // A null trackingVersion keeps the previous position, so a call with 2 then a call with
        // null still marks tab 2.
        trackingVersion?.let {
            tabPosition = it
        }

        // Returns null when data has no tabs; with three tabs and position 2, the entries get
        // indices 0, 1 and 2, each marked with 2.
        return data.tabs?.mapIndexed { index, tab ->
            val trackingData = tab.buildTrackingData()
            TabViewData(
                index = index,
                header = trackingData,
                themeColor = themeColor,
                selectedTabIndex = tabPosition,
                listener = listener,
                imageTab = false,
                uts = tab.uts
            )
        }
    }
}
