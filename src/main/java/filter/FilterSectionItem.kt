package filter

import flags.FlagHolder
import app.listing.SortData

class FilterSectionItem(
    @JvmField
    val data: SortData?,
    val filterType: String?,
) : FlagHolder(),
    FilterItem {
    /** Whether the sort row is enabled; the filter sheet enables its last sort entry (FilterViewModel). */
    var enabled: Boolean = false

    /** Whether this row's sort is the one in force (its code is [filterType]), as the sort row's binding reads it. */
    @JvmField
    val selected: Boolean = data?.code != null && data.code == filterType

    /**
     * The sort this row offers as the sort row holder (ProductBannerHolder) reads it: its [code]
     * as [Filter.name] (the key the filter sheet's extraKeys and [filterType] use) and whether it is
     * the sort in force. Null without [data].
     */
    val filter: Filter?
        get() = data?.let { sort -> Filter(sort.code, sort.code != null && sort.code == filterType) }

    /** A sort entry by its code ([name]) and whether it is the selected sort ([isSelected]). */
    data class Filter(val name: String?, val isSelected: Boolean)

    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    /**
     * Compares data and filterType by value. other must be a FilterSectionItem or the cast throws.
     */
    override fun isContentsSame(other: Any?): Boolean {
        val item = other as FilterSectionItem
        return data == item.data && filterType == item.filterType
    }

    /**
     * Uses whatever equals FlagHolder supplies, not the fields compared above.
     */
    override fun isItemsSame(other: Any?) = this == (other as FilterSectionItem)
}
