/*
 * An error row for a diffed list, with an optional message and a retry-button flag.
 */
package app.lorriza.content

import app.diff2.DiffableItem

data class FetchFail(
	@JvmField
	val message: String?,
	@JvmField
	val showRetryButton: Boolean
) : DiffableItem {
	override fun isItemsSame(other: Any?): Boolean {
		return this == other as FetchFail
	}

	override fun isContentsSame(other: Any?): Boolean {
		other as FetchFail
		// Returning false marks the content as changed on every comparison, even between equal
		// rows.
		return false // 항상 새 FetchFail로 판단.
	}
}
