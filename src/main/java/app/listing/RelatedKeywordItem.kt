/*
 * Wraps guidance data as a visible filter-list row of view type 2 with exposure tracking.
 */
package app.listing

import app.common.BaseExposableItem
import filter.FilterItem

data class RelatedKeywordItem(
    val data: GuidanceViewModelData?,
    val designName: String?,
) : BaseExposableItem(), FilterItem {

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isDivider(): Boolean = false
    override fun isSelectable(): Boolean = false
    override fun getViewType(): Int = 2
    override fun isVisible(): Boolean = true

    override val exposure by lazy { ExposureInitializer.create(this) }

    /**
     * Throws if this item's data is null or other is not a RelatedKeywordItem; otherwise compares
     * the two data values by equality.
     */
    override fun isContentsSame(other: Any?): Boolean {
        val oldItem = this.data
        val newItem = (other as RelatedKeywordItem).data
        return oldItem!! == newItem
    }

    /**
     * No cast here, so an object of another type just gives false.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

}
