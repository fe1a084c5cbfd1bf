/*
 * Pairs a ContentModel with a selected flag as a diffable event menu entry, with equality and
 * hashing covering both.
 */
package app.lorriza.content

import app.diff2.DiffableItem

class EventMenuContent(@JvmField val data: ContentModel, @JvmField val isSelected: Boolean) : DiffableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMenuContent) return false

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
     * Counts as the same item only when names and selection both match. Toggling isSelected makes
     * this false, while isContentsSame, which checks only the model, stays true.
     */
    override fun isItemsSame(other: Any): Boolean = (other as EventMenuContent).let { it.data.name == data.name && it.isSelected == isSelected }

    override fun isContentsSame(other: Any): Boolean = (other as EventMenuContent).data == data

    override fun toString(): String {
        return "EventMenuContent(data=$data, isSelected=$isSelected)"
    }
}
