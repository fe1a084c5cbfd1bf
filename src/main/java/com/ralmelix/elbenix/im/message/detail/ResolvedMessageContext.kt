/*
 * A message-list item naming a seller, with a product and order that default to null.
 */
package com.ralmelix.elbenix.im.message.detail

import app.seller.SmartCardOrder
import app.seller.SmartCardProduct

data class ResolvedMessageContext(
	@JvmField
	val sellerId: String,
	@JvmField
	val product: SmartCardProduct? = null,
	@JvmField
	val order: SmartCardOrder? = null,
) : MessageDetailItem {
	/**
	 * Prints as Resolved(...) rather than the class name.
	 */
	override fun toString(): String = "Resolved(sellerId=$sellerId, product=$product, order=$order)"
}
