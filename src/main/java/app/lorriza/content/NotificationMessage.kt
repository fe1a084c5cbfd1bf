package app.lorriza.content

import app.diff2.DiffableItem

/**
 * A notice row of the corner list, showing [message]. ViewFactoryChecker kind 15 picks its rows by
 * this type.
 */
data class NotificationMessage(
	@JvmField
	val message: String?
) : DiffableItem {
	override fun isItemsSame(other: Any?): Boolean {
		return other is NotificationMessage
	}

	override fun isContentsSame(other: Any?): Boolean {
		return this == other
	}
}
