/*
 * Wraps one BrandComponentModel as a diffable list row whose identity and equality come entirely
 * from that model.
 */
package app.home.model2

import app.diff2.DiffableItem

class BrandChildItem(@JvmField val data: BrandComponentModel) : DiffableItem {
    override fun isItemsSame(other: Any): Boolean {
        val item = other as BrandChildItem
        return data == item.data
    }

    /**
     * The cast throws for an argument that is not a BrandChildItem; otherwise this returns false
     * whatever the two models hold.
     */
    override fun isContentsSame(other: Any): Boolean {
        val item = other as BrandChildItem
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandChildItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "BrandChildItemA(data=$data)"
    }
}
