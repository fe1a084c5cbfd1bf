/*
 * Wraps header data as a list row and, when constructed, writes the labels of the selected sort
 * and sub-sort into that data's searchQuery and searchSubQuery, so the shared data object is
 * changed as a side effect. Equality and hashing use the data and designName; the row reports view
 * type 2 and false for every flag query, including visibility.
 */
package app.listing

import com.ebay.kr.mage.arch.list.ListItem
import filter.FilterItem

class CommonHeaderItem(@JvmField val data: CommonHeaderViewModelData, val designName: String?) : FilterItem, ListItem<Any?> {
    init {
        // No break: if several codes match, the last label wins; with no match, searchQuery is
        // never set.
        for (item in data.sortTypeList ?: emptyList()) {
            if (item?.code == data.selectedSort) {
                data.searchQuery = item?.name?.text
            }
        }
        // If the code and selectedSubSort are both null, null equals null here, so
        // searchSubQuery is set to null.
        if (data.subSortList?.all?.code == data.selectedSubSort) {
            data.searchSubQuery = data?.subSortList?.all?.name?.text
        } else {
            // Otherwise each column in sortColumns is scanned, with null columns skipped, and as
            // with the main sort the label of the last matching code is kept.
            for (item in data.subSortList?.sortColumns ?: emptyList()) {
                for (item in item ?: emptyList()) {
                    if (item?.code == data.selectedSubSort) {
                        data.searchSubQuery = item?.name?.text
                    }
                }
            }
        }
    }

    override fun getViewType(): Int
        = 2
    /**
     * Compares only data and ignores designName, which equals also checks.
     */
    override fun isContentsSame(other: Any?): Boolean = data == (other as CommonHeaderItem).data
    override fun isItemsSame(other: Any?): Boolean = equals(other)
    override fun isDivider(): Boolean
        = false
    override fun isExpandable(): Boolean
        = false
    override fun isHeader(): Boolean
        = false
    override fun isSelectable(): Boolean
        = false
    override fun isVisible(): Boolean
        = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonHeaderItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "CommonHeaderItem(data=$data, designName=$designName)"
}
