/*
 * Wraps promotion banner data and a design name as a filter-list entry that is never selectable, a
 * header, a divider or expandable, is always visible and reports view type 2.
 */
package app.listing

import filter.FilterItem

class PromotionBannerItem(
        @JvmField
        val data: PromotionBannerViewModelData?,
        val designName: String?,
) : FilterItem {

    override fun isSelectable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isDivider(): Boolean = false

    override fun isExpandable(): Boolean = false

    override fun isVisible(): Boolean = true

    /**
     * Uses the full equals over data and designName. The argument must be a PromotionBannerItem,
     * because the cast throws for null or any other type.
     */
    override fun isItemsSame(item: Any?): Boolean {
        return equals(item as PromotionBannerItem)
    }

    /**
     * Compares only data, so a change to designName alone is not treated as a content change. The
     * same cast rule applies.
     */
    override fun isContentsSame(item: Any?): Boolean {
        return data == (item as PromotionBannerItem).data
    }

    override fun getViewType(): Int = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionBannerItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionBannerItem(data=$data, designName=$designName)"
    }

}
