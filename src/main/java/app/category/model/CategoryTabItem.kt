/*
 * Wraps a CategoryTab as a diffable row; isContentsSame compares only the wrapped tab.
 */
package app.category.model

import app.diff2.DiffableItem
import flags.FlagHolder

data class CategoryTabItem(
	val data: CategoryTab
) : FlagHolder(), DiffableItem {

	override fun isItemsSame(old: Any?): Boolean {
		return equals(old as CategoryTabItem)
	}

	override fun isContentsSame(old: Any?): Boolean {
		return data == (old as CategoryTabItem).data
	}
}
