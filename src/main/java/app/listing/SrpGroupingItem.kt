/*
 * Adapts a grouping item view model into a filter row that also reports exposure data through
 * BaseExposableDataItem. Its view type is 2, and it is always visible. It is never expandable, a
 * header, a divider or selectable. Equality covers the wrapped view data and the design name.
 */
package app.listing

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemViewData
import filter.FilterItem

class SrpGroupingItem(
    @JvmField
    val groupingItem: GroupingItemViewData,
    val designName: String?,
) : BaseExposableDataItem(), FilterItem {

    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean
        = false

    override fun isHeader(): Boolean
        = false

    override fun isVisible(): Boolean
        = true

    /**
     * Read from groupingItem on first access and then cached. Because groupingItem is a val, the
     * cached value does not go stale. Exposure is not part of equals or hashCode.
     */
    override val exposure: AUTData by lazy { groupingItem.exposure }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SrpGroupingItem) return false

        if (groupingItem != other.groupingItem) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        // groupingItem is non-null, so it is hashed without a null check.
        var result = groupingItem.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    /**
     * Returns false for every argument, so any caller comparing contents always sees a change.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    /**
     * Casts without a type check, so a null argument or one of another type throws. A matching
     * type still needs both groupingItem and designName equal.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this == other as SrpGroupingItem
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "SrpGroupingItem(data=$groupingItem, designName=$designName)"
    }
}
