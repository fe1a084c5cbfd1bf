/*
 * Wraps one GroupItem as a diffable row; identity, contents and equality all come down to equality
 * of that GroupItem.
 */
package app.home.model2

import app.diff2.DiffableItem

class GroupChildViewData(
    val data: GroupItem
) : DiffableItem {

    /**
     * Runs the same test as isContentsSame, so an item counted as the same always has the same
     * contents; the cast throws for other types.
     */
    override fun isItemsSame(other: Any) = (other as GroupChildViewData).let {
        data == it.data
    }

    override fun isContentsSame(other: Any) = (other as GroupChildViewData).let {
        data == it.data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupChildViewData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "GroupChildViewData(data=$data)"
    }
}
