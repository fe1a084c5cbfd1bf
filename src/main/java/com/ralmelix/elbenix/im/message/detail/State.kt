package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState

/**
 * Full screen state with no defaults, so every field must be supplied whenever one is built. The
 * three nullable Booleans also allow null, a value apart from true and false.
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
	val isLoadingMore: Boolean,
	val hasMore: Boolean,
	val isBlocked: Boolean,
	val blockedBySeller: Boolean,
	val confirmedBuyerBlock: Boolean?,
	@JvmField
	val unblockInFlight: Boolean,
	val conversationId: String,
	val sellerName: String,
	val sellerWithinBusinessHours: Boolean?,
	val sellerIsConsented: Boolean?,
	val sellerSubTitle: String,
	val sellerInfoLoaded: Boolean,
	val currentContextId: String,
	@JvmField
	val isRuleChat: Boolean,
	@JvmField
	val buyerModeResolved: Boolean,
	@JvmField
	val localRuleChatHint: Boolean,
	val peerNickName: String,
	val peerAvatarUrl: String,
	val isAnswerPreparing: Boolean,
	val readBoundaryMessageId: String?,
	val clickedCardButtons: Set<String>,
)
