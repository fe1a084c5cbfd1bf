package com.ralmelix.elbenix.impl.im.message

import app.im.model.IMMessage
import chat.messaging.MessagingClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Client for the logged-out state. Session actions fail with "Not logged in", while sync,
 * unsubscribe and close quietly succeed.
 */
object LoggedOutMessageRemoteSource : MessagingClient {

    private val loggedOutFlow = MutableStateFlow<List<IMMessage>>(emptyList())

    // ── MessagingClient API ─────────────────────────────────

    override suspend fun connect(): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    /**
     * One shared flow that nothing writes to, so it always stays empty.
     */
    override fun getMessages(): StateFlow<List<IMMessage>> = loggedOutFlow

    override suspend fun sendMessage(conversationId: String, content: String): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    /**
     * Each call returns a new flow with no emitters, so collectors never receive events.
     */
    override fun getEvents(): SharedFlow<Any> = MutableSharedFlow()

    override fun syncMessages(limit: Int, importMode: String): Result<Unit> = Result.success(Unit)

    override fun deleteMessage(messageId: String): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    override fun reconnect(): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    override suspend fun refresh(): Any? = null

    override fun subscribe(topic: String): Result<Unit> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    override fun unsubscribe(topic: String) { }

    override fun queryConversation(conversationId: String): Result<Any?> {
        return Result.failure(IllegalStateException("Not logged in"))
    }

    override fun close() { }
}
