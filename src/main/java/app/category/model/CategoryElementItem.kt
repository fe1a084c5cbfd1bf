package app.category.model

import app.diff2.DiffableItem
import flags.FlagHolder

data class CategoryElementItem constructor(
	val data: CategoryElement
) : FlagHolder(), DiffableItem {

	/** The element this row shows ([data]), as the row's click reads it. */
	val element: CategoryElement
		get() = data

	/**
	 * Data-class equals compares only data, so both checks agree; a null or other-typed old
	 * throws.
	 */
	override fun isItemsSame(old: Any?): Boolean {
		return equals(old as CategoryElementItem)
	}

	override fun isContentsSame(old: Any?): Boolean {
		return data == (old as CategoryElementItem).data
	}
}
