/*
 * Drives the buyer-side chat detail screen as an MVI view model. UI actions pass through
 * shouldSkipAction, reduce (an immediate state change) and handle (suspending work), and the
 * result that handle returns or sendResult posts is folded into state by reduceResult; internal
 * events go through reduceEvent. A repository picked at construction supplies the message,
 * block-state, chat-mode-notice and send-failure flows that init subscribes to. On creation it
 * posts cached room info, may start a buyer-mode query, and sends Enter and LoadSellerInfo; the
 * first successful Enter also triggers OpenEntryChat. onCleared reports the leave, saves the read
 * position and draft, then closes the repository.
 */
package com.ralmelix.elbenix.im.message.detail

import androidx.lifecycle.viewModelScope
import app.seller.ChatPageMtopService
import com.ralmelix.elbenix.base.im.image.ImageTooLargeException
import com.ralmelix.elbenix.compat.common.MviEventViewModel
import com.ralmelix.elbenix.im.common.ChatLoadErrorRetry
import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState
import com.ralmelix.elbenix.im.common.ConnectivityMonitor
import com.ralmelix.elbenix.impl.im.RalmelixIMService as ImServiceImpl
import com.ralmelix.elbenix.impl.im.message.LoggedOutMessageRemoteSource
import com.ralmelix.elbenix.impl.im.message.LazadaMessageSession
import com.ralmelix.elbenix.impl.login.LoginService
import com.taobao.message.common.code.Code
import com.taobao.message.common.inter.service.event.EventChannelSupport
import com.taobao.message.kit.core.Module
import com.taobao.message.platform.dataprovider.DefaultChatInfo
import com.taobao.message.platform.dataprovider.MessageDataProvider
import com.taobao.message.platform.dataprovider.MessageStatusDataProviderHook
import com.taobao.message.ripple.DataSourceManager
import com.taobao.message.ripple.datasource.SessionDatasource
import display.applySellerProfile
import logging.AppLogger
import com.ralmelix.elbenix.impl.im.RalmelixIMService as ImService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import messaging.BuyerMessageRepository
import app.im.model.IMMessage
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 买家消息详情页 ViewModel
 */
class BuyerMessageListViewModel(
    internal val conversationId: String,
    internal val sessionKey: String,
    entryChatType: Int,
    internal val messageSender: ImService,
    private val loginService: LoginService,
    internal val chatPageService: ChatPageMtopService,
    private val roomCache: ReadMessageIdStore,
    private val initialBuyerMode: String?,
    private val initialChatType: String?,
    entryContext: String?,
    private val typingNotifier: ConnectivityMonitor?
) : MviEventViewModel<BuyerMessageListState, DetailListener, DetailEvent, MessageDetailEvent, DetailContract>(
    BuyerMessageListState(
        isLoading = true,
        showLoadError = false,
        loadStatus = ChatLoadErrorBarState(),
        messages = emptyList(),
        draft = "",
        isSending = false,
        isLoadingMore = false,
        hasMore = true,
        isBlocked = false,
        isOfficial = false,
        blockedOverride = null,
        isUnblocking = false,
        conversationId = conversationId,
        sellerId = "",
        shopName = null,
        shopLogo = null,
        shopUrl = "",
        isOnline = false,
        currentContextId = "",
        isRuleChat = false,
        isEntryChatPageLoaded = false,
        showChatModeNotice = false,
        sellerNick = "",
        sellerAvatar = "",
        isAnswerPreparing = false,
        cachedRoomInfo = null,
        clickedCardButtonKeys = emptySet()
    )
) {

    /**
     * Id of the peer message used as the anchor for the answer-preparing indicator; set by
     * showAnswerPreparingIfRuleChat and reset to null by clearAnswerPreparing.
     */
    internal var lastAnswerId: String? = null
    /**
     * Coroutine waiting for a reply after the anchor; at most one is kept, and the previous one is
     * cancelled before a new one is stored.
     */
    private var answerPreparingJob: Job? = null
    /**
     * While true, showAnswerPreparingIfRuleChat returns without showing the indicator.
     */
    private var isAnswerPreparingSuppressed = false
    /**
     * Last contextId a buyer-mode query was launched for, so repeated calls with the same context
     * do nothing; Refresh resets it to null so the query runs again.
     */
    private var queriedBuyerMode: String? = null

    // 读取位置跟踪
    internal var readPositionId: String? = null
    /**
     * Offset paired with readPositionId; onCleared saves it only when readPositionId is non-null.
     */
    internal var readPositionOffset: Long = 0L

    /**
     * Built once, before init runs, because init and every handler read it.
     */
    internal val repository: BuyerMessageRepository = run {
        // ImService and ImServiceImpl alias the same class, so this cast only narrows the declared
        // parameter type.
        val environment = (messageSender as ImServiceImpl).environment
        val identifier = environment.identifier
        // With no identifier there is no logged-in account, so a remote source is used and no data
        // provider is created or started.
        if (identifier.isBlank()) {
            LoggedOutMessageRemoteSource
        } else {
            // A non-blank conversationId addresses the chat by its conversation code; otherwise
            // the chat is identified by sessionKey together with entryChatType.
            val chatInfo = if (!conversationId.isBlank()) {
                DefaultChatInfo(Code(conversationId), identifier)
            } else {
                DefaultChatInfo(2, sessionKey, entryChatType, identifier)
            }
            // The provider is configured and started before the status hook and the session wrap
            // it.
            val provider = MessageDataProvider(identifier, chatInfo, 1)
            provider.setAppendNewMode(1)
            provider.start()
            val hook = MessageStatusDataProviderHook(provider, identifier)
            val environmentLoginService = environment.loginService
            val eventChannel = Module.getInstance().get(EventChannelSupport::class.java, identifier)
            val sessionDatasource = DataSourceManager.getInstance().get(SessionDatasource::class.java, identifier)
            // The session receives the same provider, hook and chatInfo instances, plus the
            // account-scoped event channel and session datasource looked up by identifier.
            val sdkRepository = LazadaMessageSession(
                identifier, conversationId, sessionKey, entryChatType, environmentLoginService,
                provider, hook, chatInfo, eventChannel, sessionDatasource
            )
            // Provider events are routed back into the session, which is then the value of the run
            // block.
            provider.setEventListener(sdkRepository)
            sdkRepository
        }
    }

    /**
     * In-flight guard for LoadMore: shouldSkipAction claims it and reduceResult releases it on
     * LoadMoreCompleted or LoadMoreFailed. The loadMore call inside Enter does not touch it.
     */
    private val isLoadingMore = AtomicBoolean(false)
    /**
     * Flipped on the first successful Enter so that later Enters, such as those from Refresh, do
     * not send OpenEntryChat again; nothing resets it.
     */
    private val isRefreshing = AtomicBoolean(false)
    /**
     * One-shot flag, so the draft is restored from the repository at most once per view model.
     */
    private val isDraftRestored = AtomicBoolean(false)

    /**
     * Used as the contextId for buyer-mode queries and as the first choice of room_id for quick
     * replies.
     */
    private var entryContextValue: String = entryContext ?: ""
    // 已携带初始 buyerMode / chatType 时跳过 queryBuyerMode
    private val hasConversationHint = !initialBuyerMode.isNullOrBlank() || !initialChatType.isNullOrBlank()

    /**
     * Latest list from repository.messages, kept outside state so the answer anchor lookup and the
     * connectivity check can read it directly.
     */
    internal var messages: List<IMMessage> = emptyList()
    private val seenMessageIds = LinkedHashSet<String>()

    init {
        // 缓存值形如 "xxx|value"，取 "|" 之后的部分
        val cachedRoomInfo = if (conversationId.isBlank()) {
            null
        } else {
            roomCache.snapshot()[conversationId]?.substringAfter("|", "")?.ifBlank { null }
        }
        sendResult(CachedRoomInfoLoaded(cachedRoomInfo))
        // Each emission replaces messages and posts a copy of the list, so state does not hold the
        // repository's own list instance.
        viewModelScope.launch {
            repository.messages.collect { list ->
                messages = list
                sendResult(MessagesUpdated(ArrayList(list)))
            }
        }
        viewModelScope.launch {
            // Each block-state emission becomes BuyerBlockChanged, which also sets blockedOverride
            // so seller info cannot overwrite it.
            repository.blockState.collect { blocked ->
                sendResult(BuyerBlockChanged(blocked))
            }
        }
        // Runs before Enter is sent and is skipped when the screen was opened with an initial
        // buyer mode or chat type.
        queryBuyerModeIfNeeded(entryContextValue)
        observeChatModeNotice()
        observeSendFailureEvents()
        typingNotifier?.let { monitor ->
            viewModelScope.launch {
                // On every connectivity change the load-error bar is recomputed, passing whether
                // any messages are already shown.
                monitor.connectedFlow.collect { connected ->
                    dispatch(LoadStatusChanged(_state.value.loadStatus.updateNetworkOnFailure(connected, messages.isNotEmpty())))
                }
            }
        }
        // Enter loads the conversation and LoadSellerInfo fills the shop and seller fields; both
        // are queued from init.
        sendAction(Enter)
        sendAction(LoadSellerInfo.INSTANCE)
    }

    /**
     * Returns the result for reduceResult, or null when the action has no result or only fires
     * follow-up actions and effects.
     */
    override suspend fun handle(action: DetailListener): MessageDetailEvent? {
        return when (action) {
            is Enter -> {
                // Collects every failure path so a single RefreshFailed or RefreshSucceeded is
                // returned.
                var failed = false
                repository.enter().fold(
                    onSuccess = {
                        // 从缓存恢复草稿
                        restoreDraft()
                        val loaded = withTimeoutOrNull(10000L) { repository.loadMore() }
                        if (loaded == null) {
                            // A null here means the first page did not arrive within 10000 ms;
                            // this counts as a failed refresh even though enter succeeded.
                            AppLogger.logger?.warn("BuyerMessageListVM", "refresh loadMore timeout", null)
                            failed = true
                        } else {
                            loaded.onFailure { e ->
                                AppLogger.logger?.info("BuyerMessageListVM", "refresh loadMore failed: ${e.message}")
                                failed = true
                            }
                        }
                        // 首次进入成功后拉取一次聊天页状态
                        if (isRefreshing.compareAndSet(false, true)) {
                            // Only the first successful Enter reaches this, because the
                            // compare-and-set never goes back to false.
                            sendAction(OpenEntryChat)
                        }
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error("BuyerMessageListVM", "enter failed: ${e.message}", e)
                        failed = true
                    }
                )
                // Enter failure, loadMore failure and timeout all give RefreshFailed; only a full
                // success gives RefreshSucceeded.
                if (failed) RefreshFailed else RefreshSucceeded
            }

            is Refresh -> {
                // Refresh is a re-entry: it queues Enter and LoadSellerInfo again and clears
                // queriedBuyerMode so the buyer-mode query for the same context can run again.
                sendAction(Enter)
                sendAction(LoadSellerInfo.INSTANCE)
                queriedBuyerMode = null
                // 下拉刷新：重新查询 buyerMode
                queryBuyerModeIfNeeded(entryContextValue)
                null
            }

            is LoadMoreRetry -> {
                // 根据上次加载失败的重试类型决定行为
                when (_state.value.loadStatus.retry) {
                    // Repeats whichever step last failed; with no recorded retry type the whole
                    // screen is refreshed.
                    ChatLoadErrorRetry.LOAD_MORE -> sendAction(LoadMore)
                    ChatLoadErrorRetry.REFRESH, null -> sendAction(Refresh)
                }
                null
            }

            is LoadSellerInfo -> withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, and the value loadSellerInfo returns is used directly
                // as the result.
                repository.loadSellerInfo()
            }

            is LoadMore -> {
                AppLogger.logger?.info("BuyerMessageListVM", "loadMore start conversationId=$conversationId")
                // Getting here means shouldSkipAction already found hasMore true and claimed the
                // isLoadingMore guard.
                repository.loadMore().fold(
                    onSuccess = { hasMore ->
                        AppLogger.logger?.info("BuyerMessageListVM", "loadMore success hasMore=$hasMore")
                        LoadMoreCompleted(hasMore)
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error("BuyerMessageListVM", "loadMore failed: ${e.message}", e)
                        LoadMoreFailed(e.message ?: "Load more failed")
                    }
                )
            }

            is SendText -> {
                // reduce has already cleared the draft and set isSending, so blank text still
                // returns SendTextCompleted to reset isSending without sending anything.
                if (action.text.isBlank()) return SendTextCompleted
                // Used only in the success log line; sendText is not given this id.
                val clientMessageId = UUID.randomUUID().toString()
                // On success the answer-preparing indicator may start; on failure it is cleared
                // and a toast is shown as well as SendFailed.
                repository.sendText(action.text).fold(
                    onSuccess = {
                        AppLogger.logger?.info("BuyerMessageListVM", "sendText success clientMessageId=$clientMessageId")
                        showAnswerPreparingIfRuleChat()
                        SendTextCompleted
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error("BuyerMessageListVM", "sendText failed: ${e.message}", e)
                        clearAnswerPreparing()
                        emitEffect(ShowToast(e.message ?: "Send message failed"))
                        SendFailed(e.message ?: "Send message failed")
                    }
                )
            }

            is SendImage -> {
                // Unlike sendText, the id is passed to the repository along with the URI string.
                val clientMessageId = UUID.randomUUID().toString()
                repository.sendImage(action.uri.toString(), clientMessageId).fold(
                    onSuccess = {
                        AppLogger.logger?.info("BuyerMessageListVM", "sendImage success clientMessageId=$clientMessageId")
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error("BuyerMessageListVM", "sendImage failed: ${e.message}", e)
                        if (e is ImageTooLargeException) {
                            // Only an oversized image gets a toast; other image failures are just
                            // logged.
                            emitEffect(ShowToast(e.message ?: ""))
                        }
                    }
                )
                // Image sending returns no result, so isSending is left unchanged.
                null
            }

            is OpenEntryChat -> {
                openEntryChatPage()
                null
            }

            is ResendMessage -> {
                // Failure gives a toast; success relies on the message flow to show the change.
                repository.resendMessage(action.messageId).onFailure { e ->
                    AppLogger.logger?.error("BuyerMessageListVM", "resendMessage failed: ${e.message}", e)
                    emitEffect(ShowToast(e.message ?: "Resend failed"))
                }
                null
            }

            is DeleteMessage -> {
                // As with resend, success is reflected only through repository.messages.
                repository.deleteMessage(action.messageId).onFailure { e ->
                    AppLogger.logger?.error("BuyerMessageListVM", "deleteMessage failed: ${e.message}", e)
                    emitEffect(ShowToast(e.message ?: "Delete failed"))
                }
                null
            }

            is PerformQuickReplyAction -> {
                // Room id order: a non-blank entryContextValue; otherwise the converted
                // conversationId after trimming and removing "session-", if that is non-blank;
                // otherwise the id carried by the action. Example: entryContextValue "ctx9" gives
                // "ctx9" whatever the conversation is.
                val fallbackRoomId = action.roomId
                // room_id 依次取 entryContext、会话 ID，最后回退到 action 自带的值
                val roomId = entryContextValue.ifBlank { null }
                    ?: com.google.firebase.b_2.s(
                        _state.value.conversationId.trim().removePrefix("session-")
                    ).ifBlank { null }
                    ?: fallbackRoomId.also {
                        // A blank fallback is only logged; the request is still sent with it.
                        if (it.isBlank()) {
                            AppLogger.logger?.warn(
                                "BuyerMessageListVM",
                                "room_id unresolved, conversationId=${_state.value.conversationId}",
                                null
                            )
                        }
                    }
                (messageSender as ImServiceImpl).performQuickReplyAction(
                    action.targetAccountId,
                    action.actionCode,
                    roomId,
                    action.contextId
                ).fold(
                    onSuccess = { replyResult ->
                        if (!action.cardButtonKey.isBlank()) {
                            // Marks the button in state at once, then stores it so it stays marked
                            // after the screen is rebuilt.
                            sendResult(CardButtonClicked(action.cardButtonKey))
                            persistCardButtonClicked(action.cardButtonKey)
                        }
                        replyResult.successMessage?.ifBlank { null }?.let { message ->
                            emitEffect(ShowQuickReplyMessage(message))
                        }
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error("BuyerMessageListVM", "performQuickReplyAction failed: ${e.message}", e)
                        emitEffect(ShowToast("\uc77c\uc2dc\uc801\uc778 \uc624\ub958\ub85c \uc694\uccad\uc744 \ucc98\ub9ac\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."))
                    }
                )
                // Only effects are emitted, so the action has no result.
                null
            }

            is MarkCardButtonClicked -> {
                // reduce has already added the key to clickedCardButtonKeys, so only persistence
                // is left here.
                persistCardButtonClicked(action.buttonKey)
                null
            }

            is UnblockBuyer -> {
                // The seller id is the last "_"-separated part of sessionKey; for example,
                // "123_456" gives "456", and a key without "_" is used whole.
                val sellerId = sessionKey.split("_").lastOrNull() ?: sessionKey
                // The blacklist call runs on IO; the outcome is a toast plus UnblockSucceeded or
                // UnblockFailed, both of which clear isUnblocking.
                val result = withContext(Dispatchers.IO) {
                    chatPageService.deleteBlacklist(sellerId)
                }
                result.fold(
                    onSuccess = {
                        emitEffect(ShowToast("\ucc28\ub2e8\uc744 \ud574\uc81c\ud588\uc2b5\ub2c8\ub2e4"))
                        UnblockSucceeded
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error("BuyerMessageListVM", "unblockBuyer failed: ${e.message}", e)
                        emitEffect(ShowToast("\ucc28\ub2e8 \ud574\uc81c\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."))
                        UnblockFailed
                    }
                )
            }

            is UpdateDraft -> null
            else -> null
        }
    }

    /** 规则聊天下发送成功后，以最后一条对方消息为锚点显示答复准备中状态 */
    private fun showAnswerPreparingIfRuleChat() {
        // Runs only in rule chats and only when not suppressed.
        if (!_state.value.isRuleChat || isAnswerPreparingSuppressed) return
        // The anchor is the newest message not sent by the buyer; with no such message nothing is
        // shown.
        val anchor = messages.lastOrNull { !it.isSentByMe } ?: return
        lastAnswerId = anchor.messageId
        // Cancelling first keeps a single waiter even when texts are sent in quick succession.
        answerPreparingJob?.cancel()
        answerPreparingJob = viewModelScope.launch {
            // When a reply after the anchor arrives, awaitReplyAfter returns and the indicator is
            // cleared.
            repository.awaitReplyAfter(anchor.messageId)
            clearAnswerPreparing()
        }
        // Dispatches only on a change from hidden to shown, so repeated sends do not emit
        // duplicate events.
        if (!_state.value.isAnswerPreparing) {
            dispatch(AnswerPreparingChanged(true))
        }
    }

    /** 清除答复准备中状态 */
    internal fun clearAnswerPreparing() {
        // Also called from inside the waiting job after the reply arrives; the code after this
        // cancel does not suspend, so it still completes.
        answerPreparingJob?.cancel()
        answerPreparingJob = null
        lastAnswerId = null
        if (_state.value.isAnswerPreparing) {
            dispatch(AnswerPreparingChanged(false))
        }
    }

    /** 调用 openChatPage 拉取聊天页状态，更新 contextId / ruleChat */
    private suspend fun openEntryChatPage() {
        // Same seller-id derivation as UnblockBuyer and the send-failure report.
        val sellerId = sessionKey.split("_").lastOrNull() ?: sessionKey
        val result = withContext(Dispatchers.IO) {
            chatPageService.openChatPage(sellerId)
        }
        // A null result is ignored without logging; on success the context and rule-chat flag are
        // posted first, and then the mode is written to the conversation.
        result?.onSuccess { pageInfo ->
            AppLogger.logger?.info(
                "BuyerMessageListVM",
                "openChatPage success mode=${pageInfo.mode} hasContext=${!pageInfo.currentContextId.isBlank()}"
            )
            sendResult(EntryChatPageResult(pageInfo.currentContextId, pageInfo.isRuleChat()))
            syncChatTypeToConversation(pageInfo.mode)
        }?.onFailure { e ->
            AppLogger.logger?.error("BuyerMessageListVM", "openChatPage failed: ${e.message}", e)
        }
    }

    /** key 形如 "{placeHolderKey}#{position}"，position=-1 时按 Int.MAX_VALUE 处理 */
    private suspend fun persistCardButtonClicked(buttonKey: String) {
        // Example: "card_a#3" stores placeholder "card_a" with type 3, and "card_a#-1" stores
        // Int.MAX_VALUE. "#3" (empty placeholder), "card_a" (no '#'), "card_a#x" and "card_a#-2"
        // return without storing.
        val idx = buttonKey.indexOf('#')
        if (idx <= 0) return

        val placeHolderKey = buttonKey.substring(0, idx)
        val position = buttonKey.substring(idx + 1).toIntOrNull() ?: return
        val msgType = if (position == -1) Int.MAX_VALUE else position
        if (msgType < 0) return

        // Failure is only logged, so the button stays marked in state even if it was not saved.
        repository.markCardButtonClicked(msgType, placeHolderKey).onFailure { e ->
            AppLogger.logger?.warn("BuyerMessageListVM", "markCardButtonClicked failed key=$buttonKey: ${e.message}", e)
        }
    }

    /** 发送失败时上报系统消息，最多尝试两次 */
    internal suspend fun reportSendFailSystemMessageWithRetry(errorCode: String): Boolean {
        // Tries at most two times; a failed Result counts as false, and the first success returns
        // true at once.
        val sellerId = sessionKey.split("_").lastOrNull() ?: sessionKey
        repeat(2) {
            val success = withContext(Dispatchers.IO) {
                chatPageService.reportSendFailSystemMessage(errorCode, sellerId)
            }.getOrDefault(false)
            if (success) return true
        }
        AppLogger.logger?.warn(
            "BuyerMessageListVM",
            "reportSendFailSystemMessage failed after retry erroCode=$errorCode",
            null
        )
        return false
    }

    /**
     * Each visibility value from the repository becomes ChatModeNoticeChanged.
     */
    private fun observeChatModeNotice() {
        viewModelScope.launch {
            repository.chatModeNotice.collect { visible ->
                sendResult(ChatModeNoticeChanged(visible))
            }
        }
    }

    /**
     * Collection runs for the whole life of the view model; a report with retries finishes before
     * the next code is handled.
     */
    private fun observeSendFailureEvents() {
        viewModelScope.launch {
            repository.sendFailureCodes.collect { code ->
                if (code in REPORTABLE_SEND_FAIL_CODES) {
                    // Only codes in REPORTABLE_SEND_FAIL_CODES are reported; other codes are
                    // ignored.
                    reportSendFailSystemMessageWithRetry(code)
                }
            }
        }
    }

    /**
     * Synchronous state change applied for an action, separate from the work done in handle.
     */
    override fun reduce(state: BuyerMessageListState, action: DetailListener): BuyerMessageListState {
        return when (action) {
            is Enter -> state.copy(isLoading = true, showLoadError = false)
            is Refresh, is LoadMoreRetry -> state
            is LoadMore -> state.copy(isLoadingMore = true)
            is LoadSellerInfo -> state
            is UpdateDraft -> state.copy(draft = action.text)
            is SendText -> state.copy(draft = "", isSending = true)
            is SendImage, is OpenEntryChat, is ResendMessage, is DeleteMessage, is PerformQuickReplyAction -> state
            is MarkCardButtonClicked -> state.copy(clickedCardButtonKeys = state.clickedCardButtonKeys + action.buttonKey)
            is UnblockBuyer -> state.copy(isUnblocking = true)
            else -> state
        }
    }

    /**
     * Folds internal events such as draft restore, the answer indicator and connectivity-driven
     * load status.
     */
    override fun reduceEvent(state: BuyerMessageListState, event: DetailEvent): BuyerMessageListState {
        return when (event) {
            is DraftChanged -> state.copy(draft = event.text)
            is AnswerPreparingChanged -> state.copy(isAnswerPreparing = event.visible)
            is LoadStatusChanged -> state.copy(loadStatus = event.loadStatus)
            else -> state
        }
    }

    /**
     * Applies results from handle, sendResult and the flow collectors in init.
     */
    override fun reduceResult(state: BuyerMessageListState, result: MessageDetailEvent): BuyerMessageListState {
        return when (result) {
            is MessagesUpdated -> {
                // An empty list keeps isLoading as it was; any messages end loading and hide the
                // full-screen error. With no monitor the network is treated as connected.
                val list = result.messages
                state.copy(
                    isLoading = if (list.isEmpty()) state.isLoading else false,
                    showLoadError = state.showLoadError && list.isEmpty(),
                    loadStatus = state.loadStatus.updateNetworkOnFailure(typingNotifier?.isConnected() ?: true, !list.isEmpty()),
                    messages = applySellerProfile(state.sellerNick, state.sellerAvatar, list)
                )
            }
            is RefreshSucceeded -> {
                // Uses the messages already in state, since MessagesUpdated may have arrived
                // during Enter.
                val hasMessages = !state.messages.isEmpty()
                state.copy(
                    isLoading = false,
                    showLoadError = state.showLoadError && state.messages.isEmpty(),
                    loadStatus = state.loadStatus.updateFirstScreen(true, hasMessages)
                        .updateNetworkOnFailure(typingNotifier?.isConnected() ?: true, hasMessages)
                )
            }
            is RefreshFailed -> {
                // A failed refresh asks the monitor to recheck connectivity after 300 ms.
                typingNotifier?.scheduleRecheck(300L)
                val hasMessages = !state.messages.isEmpty()
                // The full-screen error appears only when there are no messages; otherwise the
                // error bar shows the failure.
                state.copy(
                    isLoading = false,
                    showLoadError = state.messages.isEmpty(),
                    loadStatus = state.loadStatus.updateFirstScreen(false, hasMessages)
                        .updateNetworkOnFailure(typingNotifier?.isConnected() ?: true, hasMessages)
                )
            }
            is LoadMoreCompleted -> {
                // Releases the guard claimed in shouldSkipAction so the next LoadMore can pass.
                isLoadingMore.set(false)
                val hasMessages = !state.messages.isEmpty()
                state.copy(
                    loadStatus = state.loadStatus.updateLoadMore(true, hasMessages)
                        .updateNetworkOnFailure(typingNotifier?.isConnected() ?: true, hasMessages),
                    isLoadingMore = false,
                    hasMore = result.hasMore
                )
            }
            is LoadMoreFailed -> {
                // Released on failure too, so LoadMoreRetry can start again.
                isLoadingMore.set(false)
                typingNotifier?.scheduleRecheck(300L)
                val hasMessages = !state.messages.isEmpty()
                state.copy(
                    loadStatus = state.loadStatus.updateLoadMore(false, hasMessages)
                        .updateNetworkOnFailure(typingNotifier?.isConnected() ?: true, hasMessages),
                    isLoadingMore = false
                )
            }
            is SendTextCompleted -> state.copy(isSending = false)
            is SendFailed -> state.copy(isSending = false)
            is BuyerBlockChanged -> state.copy(isBlocked = result.isBlocked, blockedOverride = result.isBlocked)
            is UnblockSucceeded -> state.copy(isBlocked = false, blockedOverride = false, isUnblocking = false)
            is UnblockFailed -> state.copy(isUnblocking = false)
            is ConversationIdResolved -> state.copy(conversationId = result.conversationId)
            is SellerInfoLoaded -> {
                // 已有屏蔽状态覆盖值时以覆盖值为准
                val isBlocked = state.blockedOverride ?: result.isBlocked
                // blockedOverride is set by block-state changes and by a successful unblock, and
                // it takes priority over the seller-info flag; only a null override lets
                // result.isBlocked through.
                state.copy(
                    messages = applySellerProfile(result.sellerNick, result.sellerAvatar, state.messages),
                    isBlocked = isBlocked,
                    isOfficial = result.isOfficial,
                    sellerId = result.sellerId,
                    shopName = result.shopName,
                    shopLogo = result.shopLogo,
                    shopUrl = result.shopUrl,
                    isOnline = result.isOnline,
                    sellerNick = result.sellerNick,
                    sellerAvatar = result.sellerAvatar
                )
            }
            is EntryChatPageResult -> state.copy(
                currentContextId = result.contextId,
                isRuleChat = result.isRuleChat,
                isEntryChatPageLoaded = true
            )
            is ChatModeNoticeChanged -> state.copy(showChatModeNotice = result.visible)
            is CachedRoomInfoLoaded -> state.copy(cachedRoomInfo = result.value)
            is CardButtonClicked -> state.copy(clickedCardButtonKeys = state.clickedCardButtonKeys + result.buttonKey)
            else -> state
        }
    }

    /**
     * Returning true drops the action. LoadMore is dropped when hasMore is false, which then
     * leaves the guard unclaimed, or when another load is in flight; UnblockBuyer is dropped while
     * an unblock is running.
     */
    override fun shouldSkipAction(action: DetailListener): Boolean {
        return when (action) {
            is LoadMore -> {
                val currentState = _state.value
                !(currentState.hasMore && isLoadingMore.compareAndSet(false, true))
            }
            is UnblockBuyer -> {
                _state.value.isUnblocking
            }
            else -> false
        }
    }

    /**
     * 从缓存中恢复草稿（只执行一次）
     */
    private suspend fun restoreDraft() {
        // Runs on the first successful Enter only; later Enters skip it.
        if (isDraftRestored.compareAndSet(false, true)) {
            val draftText = repository.restoreDraft() ?: ""
            // 只有在当前没有输入内容时才恢复
            if (draftText.isNotEmpty() && _state.value.draft.isEmpty()) {
                dispatch(DraftChanged(draftText))
            }
        }
    }

    /**
     * 查询 buyerMode（已携带初始模式或同一 contextId 已查询过时跳过）
     */
    internal fun queryBuyerModeIfNeeded(contextId: String) {
        // Skipped when an initial buyer mode or chat type was given, when the context is blank, or
        // when this context was already queried.
        if (!hasConversationHint && !contextId.isBlank() && contextId != queriedBuyerMode) {
            queriedBuyerMode = contextId
            viewModelScope.launch {
                repository.queryBuyerModeIfEmpty(contextId)
            }
        }
    }

    /**
     * openChatPage 后同步 chatType 到会话表
     */
    internal fun syncChatTypeToConversation(mode: String) {
        // Needs both a mode and a conversation id; otherwise the conversation is not updated.
        val convId = _state.value.conversationId
        if (!mode.isBlank() && !convId.isBlank()) {
            viewModelScope.launch {
                repository.updateChatTypeInConversation(convId, mode)
            }
        }
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, so the leave report and
     * read-position save are launched in standalone IO scopes.
     */
    override fun onCleared() {
        // 上报会话退出
        val sessionId = conversationId.removePrefix("session-")
        CoroutineScope(Dispatchers.IO).launch {
            repository.reportSessionLeave(sessionId)
        }

        // ViewModel 销毁时立即持久化读取位置
        readPositionId?.let { messageId ->
            val offset = readPositionOffset
            CoroutineScope(Dispatchers.IO).launch {
                repository.saveReadPosition(conversationId, messageId, offset)
            }
        }

        // 离开时保存草稿
        val draft = _state.value.draft
        // Saved synchronously on every exit, even when the draft is empty.
        repository.saveDraft(draft)
        typingNotifier?.release()
        // Runs after the IO launches are started, but it does not wait for them to finish.
        repository.close()
    }

    companion object {
        /**
         * Send-failure codes that trigger a system-message report; all other codes are ignored.
         */
        private val REPORTABLE_SEND_FAIL_CODES = setOf("2030", "2031")
    }
}
