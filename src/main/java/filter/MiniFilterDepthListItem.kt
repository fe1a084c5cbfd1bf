package filter

import app.listing.TrackedLinkData

data class MiniFilterDepthListItem(val data: List<MiniFilterDepth>?) : FilterItem {
    /**
     * The row's depth links in order, level after level, as the mini filter's depth row shows them
     * (the last one is the depth in force); empty without data.
     */
    val items: List<TrackedLinkData>
        get() = data.orEmpty().flatMap { it.contents.orEmpty() }

    override fun getViewType(): Int = 2

    override fun isDivider(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isExpandable(): Boolean {
        return false
    }

    override fun isHeader(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Throws NullPointerException when this item's data is null, and ClassCastException when
        // other is not a MiniFilterDepthListItem.
        return this.data!! == (other as MiniFilterDepthListItem).data
    }
}
