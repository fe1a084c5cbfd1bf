package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState
import app.im.model.IMMessage

/** The state of the buyer's message detail screen (BuyerMessageListViewModel). */
data class BuyerMessageListState(
    val isLoading: Boolean,
    val showLoadError: Boolean,
    val loadStatus: ChatLoadErrorBarState,
    val messages: List<IMMessage>,
    val draft: String,
    val isSending: Boolean,
    val isLoadingMore: Boolean,
    val hasMore: Boolean,
    val isBlocked: Boolean,
    val isOfficial: Boolean,
    /** The block state last reported by the repository or an unblock; wins over the seller info's. */
    val blockedOverride: Boolean?,
    val isUnblocking: Boolean,
    val conversationId: String,
    val sellerId: String,
    val shopName: String?,
    val shopLogo: String?,
    val shopUrl: String,
    val isOnline: Boolean,
    val currentContextId: String,
    val isRuleChat: Boolean,
    val isEntryChatPageLoaded: Boolean,
    val showChatModeNotice: Boolean,
    val sellerNick: String,
    val sellerAvatar: String,
    val isAnswerPreparing: Boolean,
    val cachedRoomInfo: String?,
    val clickedCardButtonKeys: Set<String>,
)

/** Enters the conversation and loads its first page. */
object Enter : DetailListener

/** Pull to refresh: enters again and reloads the seller info. */
object Refresh : DetailListener

/** Retries the step the load error recorded. */
object LoadMoreRetry : DetailListener

/** Loads the next page of older messages. */
object LoadMore : DetailListener

/** Fetches the chat page state (context id, rule chat). */
object OpenEntryChat : DetailListener

/**
 * Unblocks the seller of this conversation. Also a screen event: the blocked notice's unblock
 * button sends it to MessageDetailViewModel.onAction, which hands it on to the list.
 */
object UnblockBuyer : DetailListener, BuyerMessageDetailEvent

object RefreshSucceeded : MessageDetailEvent

object RefreshFailed : MessageDetailEvent

object SendTextCompleted : MessageDetailEvent

object UnblockSucceeded : MessageDetailEvent

object UnblockFailed : MessageDetailEvent

data class EntryChatPageResult(val contextId: String, val isRuleChat: Boolean) : MessageDetailEvent

data class ChatModeNoticeChanged(val visible: Boolean) : MessageDetailEvent

data class CachedRoomInfoLoaded(val value: String?) : MessageDetailEvent

data class LoadStatusChanged(val loadStatus: ChatLoadErrorBarState) : DetailEvent

/** Shows [message] as a toast. */
data class ShowToast(val message: String) : DetailContract

/** Shows the message a quick reply answered with. */
data class ShowQuickReplyMessage(val message: String) : DetailContract
