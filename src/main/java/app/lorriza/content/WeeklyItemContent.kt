/*
 * A diffable row for a ContentModel: rows count as the same item when the model names match, and
 * as unchanged when the models are equal.
 */
package app.lorriza.content

import app.diff2.DiffableItem

data class WeeklyItemContent(@JvmField val data:ContentModel) : DiffableItem {
	override fun isItemsSame(other: Any?): Boolean {
		other as WeeklyItemContent
		return data.name == other.data.name
	}

	override fun isContentsSame(other: Any?): Boolean {
		return data == (other as WeeklyItemContent).data
	}
}
