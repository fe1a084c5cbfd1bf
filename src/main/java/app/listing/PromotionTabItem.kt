/*
 * Represents one promotion tab as a filter list entry of view type 2, carrying the tab data, its
 * position and whether it is selected. The same tab with a different selection state is a
 * different item, so toggling selection produces a new list entry.
 */
package app.listing

import filter.FilterItem

class PromotionTabItem(@JvmField val data: PromotionBannerTab?, val index: Int, val selected: Boolean) : FilterItem {

    /** The tab ([data]) under the name the tab's click (ActionClickListener kind 13) reads it by. */
    @JvmField
    val info: PromotionBannerTab? = data

    /** The tab's position ([index]), which its click posts to the result view model's tabLiveData. */
    @JvmField
    val payload: Int = index

    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is PromotionTabItem -> {
                data == other.data && index == other.index && selected == other.selected
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + index
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isContentsSame(other: Any): Boolean {
        other as PromotionTabItem

        // Contents never count as the same, so an entry judged the same item is always rebound. A
        // non-PromotionTabItem argument throws on the cast.
        return false
    }

    override fun isItemsSame(other: Any): Boolean {
        return equals(other as PromotionTabItem)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "PromotionTabItem(data=$data, index=$index, selected=$selected)"
    }

}
