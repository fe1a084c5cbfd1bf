/*
 * Snapshot of a seller load: loading and failure flags, seller id, and an optional product and
 * order.
 */
package com.ralmelix.elbenix.im.message.detail

import app.seller.SmartCardOrder
import app.seller.SmartCardProduct

data class LoadState(
	val isLoading: Boolean,
	@JvmField
	val sellerId: String,
	@JvmField
	val product: SmartCardProduct?,
	@JvmField
	val order: SmartCardOrder?,
	val failed: Boolean,
) {
	/**
	 * Printed name is State, not LoadState.
	 */
	override fun toString(): String =
		"State(isLoading=$isLoading, sellerId=$sellerId, product=$product, order=$order, failed=$failed)"
}
