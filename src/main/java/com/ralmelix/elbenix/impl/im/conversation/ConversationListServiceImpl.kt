package com.ralmelix.elbenix.impl.im.conversation

import app.event3.EventBus
import app.im.model.ConversationSummary
import com.ralmelix.elbenix.api.service.im.ConversationFilterType
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter
import com.ralmelix.elbenix.impl.internal.BaseComponent
import com.ralmelix.elbenix.impl.login.LoginService
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import com.taobao.message.platform.MessageInitializer
import elbenix.config.ImConfig
import id.CrossProcessCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * The conversation list service (ElbeNixServiceName.CONVERSATION_LIST): the repository the
 * conversation list and the chat screens read. It publishes the signed-in user's conversations
 * and unread count, and runs refresh, load-more, leave, mark-read and chat-type updates through
 * the list controller of the signed-in identifier.
 */
class ConversationListServiceImpl(
    @JvmField val loginService: LoginService,
    @JvmField val networkService: MtopNetworkService?,
    @JvmField val eventBus: EventBus,
    @JvmField val fallbackFactory: ImSdkCallAdapter,
    @JvmField val crossProcessCache: CrossProcessCache,
) : BaseComponent() {

    override val serviceName: ElbeNixServiceName = ElbeNixServiceName.CONVERSATION_LIST

    /** The conversations of the signed-in user, newest first. */
    @JvmField
    val conversationsFlow = MutableStateFlow<List<ConversationSummary>>(emptyList())

    /** The total unread count over the user's conversations. */
    @JvmField
    val unreadCountFlow = MutableStateFlow(0L)

    /** The SDK identifier of the signed-in user; blank while no user is signed in. */
    @Volatile
    var currentIdentifier: String = ""

    /** The list controller of [currentIdentifier]; null until one is started. */
    @Volatile
    var listController: ConversationDataAdapter? = null

    /** The request the service currently waits on; older requests are stale. */
    @Volatile
    var currentRequest: ConversationRequestState? = null

    var scope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onLogin(): Result<Unit> = runCatching {
        val previous = currentIdentifier
        currentIdentifier = loginService.session.userId.orEmpty()
        // A newly signed-in identifier gets its list controller, built and published on the service's scope.
        val identifier = currentIdentifier
        if (identifier.isNotBlank() && (identifier != previous || listController == null)) {
            scope?.let { OnLoginAdapterLauncher(it, this).invoke(identifier, identifier, "", "") }
        }
    }

    override fun onLogout(): Result<Unit> = runCatching {
        listController?.stop()
        listController = null
        currentRequest = null
        currentIdentifier = ""
        conversationsFlow.value = emptyList()
        unreadCountFlow.value = 0L
    }

    fun observe(): StateFlow<List<ConversationSummary>> = conversationsFlow

    fun observeConversations(): StateFlow<List<ConversationSummary>> = conversationsFlow

    fun conversationsFlow(): StateFlow<List<ConversationSummary>> = conversationsFlow

    /** True while [state] is the request the service waits on. */
    fun activeRequest(state: ConversationRequestState): Boolean = currentRequest === state

    /**
     * Waits until the message SDK's data of [identifier] is initialised, polling every 200 ms for
     * at most [timeoutMs] (10 s when null); false when it is still not ready.
     */
    suspend fun waitForMessageDataInit(identifier: String, timeoutMs: Long?): Boolean {
        val deadline = System.currentTimeMillis() + (timeoutMs ?: 10_000L)
        while (true) {
            if (MessageInitializer.checkMessageDataInit(identifier)) return true
            if (System.currentTimeMillis() >= deadline) return false
            delay(200L)
        }
    }

    /** Reloads the list of the current seller filter from its first page. */
    suspend fun refreshAll(): Result<Unit> {
        val identifier = currentIdentifier
        if (identifier.isBlank()) {
            return Result.failure(IllegalStateException("Service not started"))
        }
        val provider = listController
            ?: return Result.failure(IllegalStateException("Adapter not started"))
        if (!waitForMessageDataInit(identifier, null)) {
            return Result.failure(IllegalStateException("MessageDataInit not ready for identifier=$identifier"))
        }
        return provider.loadMore(provider.currentSellerId.orEmpty(), provider.filterType)
    }

    /** A refresh that was left pending on [session] runs again while it is still the active one. */
    suspend fun retryPendingRefresh(session: ConversationRequestState) {
        if (activeRequest(session)) refreshAll()
    }

    /** Loads the next page of all conversations; the result says whether more remain. */
    suspend fun loadMoreAll(): Result<Boolean> =
        loadMoreForSeller("", ConversationFilterType.ALL)

    suspend fun leaveConversation(conversationId: String): Result<Unit> = leaveConversationResult(conversationId)

    /** Reports [conversationId] read up to now on the server (the range read offset call). */
    suspend fun markRead(conversationId: String): Result<Unit> {
        if (currentIdentifier.isBlank()) {
            return Result.failure(IllegalStateException("Service not started"))
        }
        val ns = networkService ?: return Result.failure(IllegalStateException("No network service"))
        val apiName = (ImConfig.apiKeys as Map<*, *>)["put_range_offset_api_key"] as? String
        if (apiName.isNullOrBlank()) {
            return Result.failure(IllegalStateException("No read offset api"))
        }
        return withContext(Dispatchers.IO) {
            runCatching {
                val req = NetworkRequest(apiName, "1.0")
                req.sessionSensitive = true
                req.httpMethod = "POST"
                // As the message SDK's own range read offset call: the session id without its
                // "session-" prefix, read up to the given time.
                req.requestParams = mapOf(
                    "sessionId" to conversationId.removePrefix("session-"),
                    "timestamp" to System.currentTimeMillis().toString()
                )
                val response = ns.executeRequest(req)
                if (!response.isApiSuccess) {
                    throw IllegalStateException("markRead failed: ${response.retCode} ${response.retMsg}")
                }
            }
        }
    }

    /** Records [chatType] for [conversationId] in the controller's enrichment and republishes the list. */
    fun updateChatType(conversationId: String, chatType: String): Result<Unit> {
        val provider = listController
            ?: return Result.failure(IllegalStateException("Adapter not started"))
        val existing = provider.enrichmentCache[conversationId]
        provider.enrichmentCache[conversationId] =
            EnrichmentInfo(chatType, existing?.userTags, existing?.nickName, existing?.avatarUrl)
        provider.publishSnapshot()
        AppLogger.logger?.info("ConversationListService", "updateChatType conversationId=$conversationId chatType=$chatType")
        return Result.success(Unit)
    }
}
