/*
 * Diff row for one option content element; both identity and contents compare the whole element by
 * data-class equality.
 */
package app.diff

import app.diff2.DiffableItem

data class SameItemLayerOptionsItem(
    @JvmField
    val data: ContentElement
) : DiffableItem {

    override fun isContentsSame(other: Any): Boolean {
        other as SameItemLayerOptionsItem
        return data == other.data
    }

    override fun isItemsSame(other: Any): Boolean {

        other as SameItemLayerOptionsItem
        return data == other.data
    }
}
