/*
 * Wraps a ContentModel as a diffable category entry with no extra state; equality and hashing
 * delegate to the model.
 */
package app.lorriza.content

import app.diff2.DiffableItem

class CategoryItemContent(@JvmField val data: ContentModel) : DiffableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryItemContent) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * Identity is the model's name alone, so two entries whose names are both null also count as
     * the same item. isContentsSame compares the whole model.
     */
    override fun isItemsSame(other: Any): Boolean = (other as CategoryItemContent).data.name == data.name

    override fun isContentsSame(other: Any): Boolean = (other as CategoryItemContent).data == data

    override fun toString(): String {
        return "CategoryItemContent(data=$data)"
    }
}
