/*
 * Answers the buyer message repository calls while no user is logged in. Connect, send, delete,
 * enter, load and resend calls return a failed Result carrying the same "Not logged in" error. The
 * others return success, null or empty flows, or do nothing. The message list is a state flow that
 * stays an empty list, so the screen renders no messages rather than a stale conversation.
 */
package com.ralmelix.elbenix.impl.im.message

import app.im.model.IMMessage
import com.ralmelix.elbenix.im.message.detail.MessageDetailEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import messaging.BuyerMessageRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A singleton, so every caller shares one empty message state.
 */
object LoggedOutMessageRemoteSource : BuyerMessageRepository {

    /**
     * Nothing in this object ever writes to it, so messages always reads an empty list.
     */
    private val loggedOutFlow = MutableStateFlow<List<IMMessage>>(emptyList())

    // ── MessagingClient API ─────────────────────────────────

    suspend fun connect(): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    /**
     * Exposed read-only, so callers cannot push messages into it.
     */
    override val messages: StateFlow<List<IMMessage>> get() = loggedOutFlow

    suspend fun sendMessage(conversationId: String, content: String): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    /**
     * Builds a new shared flow on each call that nothing here emits to, so collectors wait without
     * receiving.
     */
    fun getEvents(): SharedFlow<Any> = MutableSharedFlow()

    /**
     * Unlike connect and sendMessage this reports success, so a sync while logged out does not
     * surface as an error.
     */
    fun syncMessages(limit: Int, importMode: String): Result<Unit> = Result.success(Unit)

    override fun deleteMessage(messageId: String): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    fun reconnect(): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    suspend fun refresh(): Any? = null

    fun subscribe(topic: String): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    fun unsubscribe(topic: String) { }

    fun queryConversation(conversationId: String): Result<Any?> {
        return Result.failure(IllegalStateException("Not logged in"))
    }


    // ── BuyerMessageRepository: nothing to read or change while logged out ──

    override val blockState: Flow<Boolean> = emptyFlow()

    /**
     * emptyFlow completes at once without emitting, so collectors of these flows finish
     * immediately.
     */
    override val chatModeNotice: Flow<Boolean> = emptyFlow()

    override val sendFailureCodes: Flow<String> = emptyFlow()

    override fun enter(): Result<Unit> = Result.failure(IllegalStateException("Not logged in"))

    /**
     * Fails rather than succeeding with false, so callers see an error instead of a normal empty
     * page result.
     */
    override suspend fun loadMore(): Result<Boolean> = Result.failure(IllegalStateException("Not logged in"))

    override suspend fun loadSellerInfo(): MessageDetailEvent? = null

    override fun sendText(text: String): Result<Unit> = Result.failure(IllegalStateException("Not logged in"))

    override suspend fun sendImage(localImageUri: String, clientMessageId: String): Result<Unit> =
        Result.failure(IllegalStateException("Not logged in"))

    override fun resendMessage(messageId: String): Result<Unit> = Result.failure(IllegalStateException("Not logged in"))

    override fun markCardButtonClicked(buttonIndex: Int, messageId: String): Result<Unit> =
        Result.failure(IllegalStateException("Not logged in"))

    /**
     * Returns at once, so a caller waiting for a reply is never suspended.
     */
    override suspend fun awaitReplyAfter(messageId: String) { }

    override suspend fun restoreDraft(): String? = null

    override fun saveDraft(draft: String) { }

    override suspend fun queryBuyerModeIfEmpty(contextId: String) { }

    override suspend fun updateChatTypeInConversation(conversationId: String, chatType: String) { }

    override suspend fun reportSessionLeave(sessionId: String) { }

    override suspend fun saveReadPosition(conversationId: String, messageId: String, offset: Long) { }

    /**
     * There is nothing to release, since the object holds only its fixed empty state.
     */
    override fun close() { }
}
