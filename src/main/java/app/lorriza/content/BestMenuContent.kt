/*
 * Pairs a ContentModel with a selected flag as a diffable menu entry, with equality and hashing
 * covering both.
 */
package app.lorriza.content

import app.diff2.DiffableItem

class BestMenuContent(@JvmField val data: ContentModel, @JvmField val isSelected: Boolean) : DiffableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BestMenuContent) return false

        if (data != other.data) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * Counts as the same item only when the model names match and the selected flag matches, so
     * toggling selection makes this false; two null names also match. The cast throws
     * ClassCastException if other is another type.
     */
    override fun isItemsSame(other: Any): Boolean = (other as BestMenuContent).let { it.data.name == data.name && it.isSelected == isSelected }

    /**
     * Checks only the model and ignores isSelected.
     */
    override fun isContentsSame(other: Any): Boolean = (other as BestMenuContent).data == data

    override fun toString(): String {
        return "BestMenuContent(data=$data, isSelected=$isSelected)"
    }
}
