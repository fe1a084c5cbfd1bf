/*
 * Immutable snapshot of one conversation: loading, paging and send flags, the message items, draft
 * text, block status, seller and peer details, and clicked card button keys.
 */
package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState

/**
 * confirmedBuyerBlock, sellerWithinBusinessHours and sellerIsConsented are nullable, so null stays
 * distinct from false; clickedCardButtons is a Set, so each key appears at most once.
 */
data class State(
	@JvmField
	val isLoading: Boolean,
	@JvmField
	val loadFailed: Boolean,
	val errorBar: ChatLoadErrorBarState,
	@JvmField
	val messages: List<MessageDetailItem>,
	@JvmField
	val draft: String,
	val sendInFlight: Boolean,
	@JvmField
	val isLoadingMore: Boolean,
	val hasMore: Boolean,
	val isBlocked: Boolean,
	val blockedBySeller: Boolean,
	val confirmedBuyerBlock: Boolean?,
	@JvmField
	val unblockInFlight: Boolean,
	val conversationId: String,
	@JvmField
	val sellerName: String,
	@JvmField
	val sellerWithinBusinessHours: Boolean?,
	@JvmField
	val sellerIsConsented: Boolean?,
	@JvmField
	val sellerSubTitle: String,
	@JvmField
	val sellerInfoLoaded: Boolean,
	@JvmField
	val currentContextId: String,
	@JvmField
	val isRuleChat: Boolean,
	@JvmField
	val buyerModeResolved: Boolean,
	@JvmField
	val localRuleChatHint: Boolean,
	val peerNickName: String,
	val peerAvatarUrl: String,
	@JvmField
	val isAnswerPreparing: Boolean,
	val readBoundaryMessageId: String?,
	@JvmField
	val clickedCardButtons: Set<String>,
)
