/*
 * Presents notice banner data as a row that can be used as a filter item, a UI state item and a
 * dynamic filter row. The filter traits are fixed: view type 2, not visible, and never expandable,
 * a header, a divider or selectable. Equality covers the banner data and the design name.
 */
package app.listing

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterRow
import filter.FilterItem
import plugin.UiStateItem
import app.listing.NoticeBannerViewModelData as NoticeBannerData

/**
 * The import alias NoticeBannerData refers to NoticeBannerViewModelData. The data parameter is
 * non-null, unlike the nullable data of the guidance and air ticket items.
 */
class SrpNoticeBannerItem (
    val data: NoticeBannerData,
    val designName: String?,
) : UiStateItem(), FilterItem, DynamicFilterRow {

    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean
        = false

    override fun isHeader(): Boolean
        = false

    override fun isVisible(): Boolean
        = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SrpNoticeBannerItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    /**
     * Returns false for any argument, so a content comparison never reports this row as unchanged.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    /**
     * The argument must be a non-null SrpNoticeBannerItem, or the cast throws. Otherwise the
     * result is the same as equals.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this == other as SrpNoticeBannerItem
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "SrpNoticeBannerItem(data=$data, designName=$designName)"
    }
}
