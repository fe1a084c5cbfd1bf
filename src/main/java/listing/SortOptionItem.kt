package listing

import app.diff2.DiffableItem
import app.listing.SortData

/**
 * The search result's sort option row (ResultItemMatcher kinds 3 and 4, with grouping.GroupViewHolder):
 * the [sorts] the result can be ordered by and the code of the one applied ([selectedCode]).
 */
class SortOptionItem(
    @JvmField val sorts: List<SortData>,
    @JvmField val selectedCode: String?,
) : DiffableItem {
    /** The same row: always one sort row per result list. */
    override fun isItemsSame(obj: Any?): Boolean = obj is SortOptionItem

    /** Shows the same sorts with the same one applied. */
    override fun isContentsSame(obj: Any?): Boolean =
        obj is SortOptionItem && obj.sorts == sorts && obj.selectedCode == selectedCode
}
