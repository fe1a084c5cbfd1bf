/*
 * Base for the corner's list rows: two rows count as the same row when their group items share a
 * type, and as unchanged only when the group items are equal.
 */
package com.ebay.kr.lorriza.corner.data

abstract class LorriZaDiffableItem : app.diff2.DiffableItem {
    abstract val groupItem: LorriZaGroupItem

    open val isSticky: Boolean
        get() = false

    final override fun isItemsSame(
        newItem: Any
    ): Boolean {
        return (newItem as LorriZaDiffableItem).groupItem.type == groupItem.type
    }

    final override fun isContentsSame(
        newItem: Any
    ): Boolean {
        return ((newItem as LorriZaDiffableItem).groupItem == groupItem)
    }
}
