/*
 * Bundles the account, action code, room, context and card button key for one action.
 */
package com.ralmelix.elbenix.im.message.detail

data class PerformQuickReplyAction(
	val targetAccountId: String,
	val actionCode: String,
	val roomId: String,
	val contextId: String,
	val cardButtonKey: String,
) : DetailListener
