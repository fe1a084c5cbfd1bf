package filter

import flags.FlagHolder
import app.listing.TrackedLinkData

data class MiniFilterDepthItem(@JvmField val data: TrackedLinkData?) : FlagHolder(), FilterItem {

    /**
     * Whether this depth is the one in force: the mini filter's depth row turns on only its last
     * depth (MiniFilterViewHolder2), the others stay off. Not part of equality.
     */
    @JvmField
    var enabled: Boolean = false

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
        // other must be a MiniFilterDepthItem or the cast throws ClassCastException; only data is
        // compared.
        return this.data == (other as MiniFilterDepthItem).data
    }
}
