/*
 * Wraps mini filter data as an expandable, always-visible filter-list row that also serves as a
 * dynamic filter row and an exposable item. Its exposure and click target are read from the
 * wrapped data on each access. The listener and click handler are plain mutable slots left null
 * until a caller assigns them.
 */
package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterRow
import app.common.BaseExposableItem
import com.ebay.kr.main.domain.search.result.data.UxElement
import filter.FilterItem

class MiniFilterItem(@JvmField val data: MiniFilterViewModelData, val designName: String?) : BaseExposableItem(),
    FilterItem, DynamicFilterRow {
    override fun isHeader(): Boolean = false
    override fun isExpandable(): Boolean = true
    override fun isSelectable(): Boolean = false
    override fun isDivider(): Boolean = false
    override fun getViewType(): Int = 2
    override fun isVisible(): Boolean = true

    /** The element a click on the row opens: the filter layer button. */
    val uxElement: UxElement?
        get() = data.filterLayerButton?.let { UxElement.from(it) }

    /**
     * Neither this nor clickHandler takes part in equals, hashCode or toString, so assigning them
     * never changes the row's identity.
     */
    var listener: StarDeliveryFilterData? = null
    @JvmField
    var clickHandler: CommonHeaderViewModelData? = null

    /**
     * Returns null when dataTracking or its A-tracking data is missing; each read walks the chain
     * afresh.
     */
    override val exposure: AUTData?
        get() = data.dataTracking?.getATrackingData()?.exposure

    /**
     * Matches equals exactly, so an item is the same only when both data and designName match.
     */
    override fun isItemsSame(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MiniFilterItem) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (designName != other.designName) {
            return false
        }
        return true
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Precondition: other must be a MiniFilterItem, because the unchecked cast throws for any
        // other type, including null.
        val obj = other as MiniFilterItem
        return data == obj.data
    }

    /**
     * Keeps the hash consistent with equals by combining data with designName, where a null
     * designName counts as 0.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = result * 31 + (designName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MiniFilterItem) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (designName != other.designName) {
            return false
        }
        return true
    }

    override fun toString(): String =
        "MiniFilterItem(data=$data, designName=$designName)"
}
