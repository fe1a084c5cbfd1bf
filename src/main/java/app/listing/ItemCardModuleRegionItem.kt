/*
 * Wraps one title entry as a non-expandable, non-selectable list row that a filter list can diff
 * and that reports an exposure event for tracking. The row's identity uses all six constructor
 * fields, while content comparison uses only the title and the visible flag.
 */
package app.listing

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.tracking.atrack.Category
import com.ebay.kr.ralmelix.feature.tracking.atrack.SignificantType
import com.ebay.kr.ralmelix.feature.tracking.atrack.aut
import com.ebay.kr.main.domain.search.result.data.Title
import filter.FilterItem

class ItemCardModuleRegionItem(
    @JvmField
    val data: Title?,
    val visible: Boolean,
    val needDivider: Boolean,
    val zeroAd: Boolean,
    val designName: String?,
    val aTrackingData: ATrackingData?
) : BaseExposableItem(), FilterItem {

    override fun getViewType() = 2

    override fun isExpandable() = false

    override fun isHeader() = false

    override fun isVisible() = needDivider

    /**
     * Compares only the title and the visible flag; a newItem of another class fails the cast and
     * throws.
     */
    override fun isContentsSame(newItem: Any?): Boolean {
        return this.data == (newItem as ItemCardModuleRegionItem).data && this.visible == newItem.visible
    }

    /**
     * Same item only when equals holds, so all six fields must match.
     */
    override fun isItemsSame(newItem: Any?): Boolean {
        return this == newItem as ItemCardModuleRegionItem
    }

    override fun isDivider() = false

    override fun isSelectable() = false

    /**
     * Built once, on first read, and reused afterwards; null when no tracking data was given. The
     * title's item and product numbers pass through toLong, and the exhibition and in-cut indexes
     * are both fixed at 1.
     */
    override val exposure: AUTData? by lazy {
        aTrackingData?.aut(
            SignificantType.GMKT_BC,
            category = Category.CTR,
            exhibitionIndex = 1,
            cutComponentId = data?.componentId,
            cutItemId = data?.itemId?.toLong(),
            cutProductNo = data?.productNo?.toLong(),
            cutProductType = data?.productType,
            indexInCut = 1
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCardModuleRegionItem) return false

        if (data != other.data) return false
        if (visible != other.visible) return false
        if (needDivider != other.needDivider) return false
        if (zeroAd != other.zeroAd) return false
        if (designName != other.designName) return false
        if (aTrackingData != other.aTrackingData) return false

        return true
    }

    /**
     * Hashes the same six fields equals compares, keeping equal rows' hash codes equal.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + visible.hashCode()
        result = 31 * result + needDivider.hashCode()
        result = 31 * result + zeroAd.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        result = 31 * result + (aTrackingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemCardModuleRegionItem(data=$data, visible=$visible, needDivider=$needDivider, isZeroAd=$zeroAd, designName=$designName, aTrackingData=$aTrackingData)"
    }
}
