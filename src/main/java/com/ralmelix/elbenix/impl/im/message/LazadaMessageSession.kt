/*
 * Keeps one conversation's messages in sync with a message data provider and exposes them as
 * flows. enter() starts the provider, registers the status hook and the event listener, and loads
 * the peer's read watermark; close() undoes that. Each matched provider event calls
 * publishSnapshot, which maps the observable list to ordered IMMessage values, marks own
 * successful sends read or unread against toPosition, publishes the result, reports new send
 * failures and emits messages whose ids came with a sync event. Send, resend, delete and
 * card-click calls find messages in the same observable list and push changes back through the
 * provider. Drafts, read position and session flags sit in the session datasource's local data for
 * conversationKey, whose '#'-separated segments also give the biz type and client id.
 */
package com.ralmelix.elbenix.impl.im.message

import androidx.compose.foundation.draganddrop.a_2
import com.ralmelix.elbenix.base.im.model.ReadByPeerStatus
import com.ralmelix.elbenix.base.im.model.Status
import com.ralmelix.elbenix.impl.im.conversation.ContinuationResultListener
import com.ralmelix.elbenix.impl.im.conversation.ConversationEventListener
import com.ralmelix.elbenix.impl.im.conversation.ConversationListCallback
import com.ralmelix.elbenix.impl.login.LoginService
import com.taobao.message.common.code.Code
import com.taobao.message.common.inter.service.event.Event
import com.taobao.message.common.inter.service.event.EventChannelSupport
import com.taobao.message.common.inter.service.event.EventListener
import com.taobao.message.common.inter.service.listener.GetResultListener
import com.taobao.message.common.inter.service.model.CallContext
import com.taobao.message.common.inter.service.model.pdo.MessageDO
import com.taobao.message.kit.ConfigManager
import com.taobao.message.kit.util.ValueUtil
import com.taobao.message.msgboxtree.tree.ContentNode
import com.taobao.message.orm_common.model.MessageModel
import com.taobao.message.platform.dataprovider.DefaultChatInfo
import com.taobao.message.platform.dataprovider.MessageDataProvider
import com.taobao.message.platform.dataprovider.MessageStatusDataProviderHook
import com.taobao.message.ripple.DataSourceManager
import com.taobao.message.ripple.datasource.SessionDatasource
import logging.AppLogger
import elbenix.config.ImConfig
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import com.ralmelix.elbenix.im.message.detail.MessageDetailEvent
import app.account.MultiResultListener
import app.im.model.IMMessage
import messaging.BuyerMessageRepository
import state.CallbackState

/**
 * eventChannel and sessionDatasource may be null; then no provider events are subscribed,
 * getSessionLong returns -2 and sessionLocalData returns null.
 */
class LazadaMessageSession(
    val sessionId: String,
    val conversationKey: String,
    val fallbackClientId: String,
    val defaultIndex: Int,
    val account: LoginService,
    val dataProvider: MessageDataProvider,
    val statusHook: MessageStatusDataProviderHook,
    val chatInfo: DefaultChatInfo,
    val eventChannel: EventChannelSupport?,
    val sessionDatasource: SessionDatasource?,
) : BuyerMessageRepository, EventListener {

    /**
     * Replaced as a whole by each publishSnapshot call, and empty until the first matched event
     * arrives.
     */
    val snapshotState = MutableStateFlow<List<IMMessage>>(emptyList())
    val snapshotFlow: StateFlow<List<IMMessage>> = snapshotState.asStateFlow()

    /**
     * With no replay, collectors only see arrivals emitted after they subscribe. The 16 extra
     * slots let tryEmit succeed without suspending while a collector lags; once they are full,
     * tryEmit returns false and that batch is lost.
     */
    val remoteArrivalEvents = MutableSharedFlow<List<IMMessage>>(
        replay = 0,
        extraBufferCapacity = 16
    )
    val arrivalFlow: SharedFlow<List<IMMessage>> =
        remoteArrivalEvents.asSharedFlow()

    /**
     * Lets repeated enter calls add statusHook once, and lets close remove it only when it was
     * added.
     */
    @Volatile
    var hookRegistered: Boolean = false

    /**
     * Set by the first enter and never cleared here, so the selfPosition read runs once per
     * instance.
     */
    @Volatile
    var started: Boolean = false

    /**
     * Peer read watermark compared with message timestamps; 0 or less disables read marking in
     * publishSnapshot.
     */
    @Volatile
    var toPosition: Long = 0L

    /**
     * Ids carried by sync events that are not yet matched to a snapshot message, kept in insertion
     * order; every access is inside synchronized on this set.
     */
    val recentMessageIds = LinkedHashSet<String>()

    val conversationEventListener = ConversationEventListener(this, 1)

    val listChangedCallback = ConversationListCallback(this, 1)

    init {
        // Registered at construction rather than in enter, so it is active before enter is called;
        // close removes it.
        dataProvider.getObservableList().addOnListChangedCallback(listChangedCallback)
    }

    /**
     * Suspends until LoadMoreListener resumes the continuation with the outcome, with
     * CallbackState passed along to it.
     */
    override suspend fun loadMore(): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        val callbackState = CallbackState()
        // The Java listener is raw; the provider takes the load-more listener type.
        @Suppress("UNCHECKED_CAST")
        dataProvider.loadMore(LoadMoreListener(callbackState, continuation) as GetResultListener<List<Code>, Void>, null)
    }

    override val messages: StateFlow<List<IMMessage>>
        get() = snapshotFlow

    val events: SharedFlow<List<IMMessage>>
        get() = arrivalFlow

    override suspend fun sendImage(
        localImageUri: String,
        clientMessageId: String,
    ): Result<Unit> = runCatching {
        // The Application comes from the message kit's environment parameters, and its cache
        // directory is used for staging.
        val appContext = ConfigManager.getInstance().envParamsProvider.application
        // Stage the picked image off the main thread before building the message.
        val staged = withContext(Dispatchers.IO) {
            stageImage(appContext, localImageUri, clientMessageId)
        }
        AppLogger.logger?.info(
            TAG,
            "sendImage clientMessageId=$clientMessageId staged=${staged.uri} " +
                "size=${staged.width}x${staged.height}"
        )
        // The client id is segment 2 of conversationKey, with fallbackClientId when that segment
        // is blank or absent; for "a##" the fallback is used.
        val message = a_2.createImageMessage(
            staged.uri,
            staged.width,
            staged.height,
            conversationKey,
            ImConfig.configVersion,
            account.buildLoginContext().accountId,
            resolveBizType(),
            (getSegment(2) ?: "").ifBlank { fallbackClientId },
        )
        // Mode 0 is used for a first send; resendMessage passes 1.
        dataProvider.send(listOf(message), 0)
        // Any exception, from staging as well as from building or sending, becomes the Result's
        // failure and is logged.
        Unit
    }.onFailure { throwable ->
        AppLogger.logger?.error(TAG, "sendImage failed: ${throwable.message}", throwable)
    }

    /**
     * Listeners are detached before the provider leaves and is torn down, so no further event or
     * list change reaches this session; started stays true.
     */
    override fun close() {
        eventChannel?.removeEventListener(conversationEventListener)
        dataProvider.getObservableList().removeOnListChangedCallback(listChangedCallback)
        dataProvider.leave()
        if (hookRegistered) {
            dataProvider.removeDataProviderHook(statusHook)
            hookRegistered = false
        }
        dataProvider.destory()
    }

    /**
     * Each call enters the provider again and adds the event listener again; only hook
     * registration and the watermark loads are guarded.
     */
    override fun enter(): Result<Unit> = runCatching {
        if (!started) {
            started = true
            runCatching {
                // selfPosition is only logged here; nothing stores it.
                val selfPosition = getSessionLong("selfPosition")
                if (selfPosition > 0L) {
                    AppLogger.logger?.info(TAG, "[READ] initial selfPosition=$selfPosition")
                }
            }.onFailure {
                AppLogger.logger?.warn(TAG, "[READ] initial selfPosition fetch failed: ${it.message}", null)
            }
        }
        dataProvider.enter()
        if (!hookRegistered) {
            dataProvider.addDataProviderHook(statusHook)
            hookRegistered = true
        }
        // A failed or missing read leaves toPosition at 0, because getSessionLong returns -2, so a
        // later enter tries again.
        if (toPosition <= 0L) {
            runCatching {
                val initialPosition = getSessionLong("toPosition")
                if (initialPosition > 0L) {
                    toPosition = initialPosition
                    AppLogger.logger?.info(TAG, "[READ] initial toPosition=$initialPosition")
                }
            }.onFailure {
                AppLogger.logger?.warn(TAG, "[READ] initial toPosition fetch failed: ${it.message}", null)
            }
        }
        // Subscribing last means the first handled event already sees the hook and the loaded
        // toPosition.
        eventChannel?.addEventListener(conversationEventListener)
        Unit
    }

    override fun onEvent(event: Event<*>?) {
        event ?: return
        val eventName = event.name.orEmpty()
        val eventType = event.type.orEmpty()
        // The size is read before any handling, so the log shows the list as the event found it.
        val sizeAtEvent = dataProvider.getObservableList().size
        AppLogger.logger?.info(
            TAG,
            "[DIAG] onEvent name=$eventName type=$eventType observableList.size=$sizeAtEvent",
        )
        when (eventName) {
            // These events only refresh the local snapshot.
            "message_udate",
            "update_send_message_event_name" -> {
                AppLogger.logger?.info(TAG, "[DIAG] onEvent MATCHED -> publishSnapshot")
                publishSnapshot(dataProvider.getObservableList())
            }
            "newMessageFromSync" -> {
                // Identify which new IDs this event carries so publishSnapshot can
                // recognise genuine remote arrivals.
                val content = event.content
                // Content may be a single item or a list; if extraction throws, the ids are empty
                // but the snapshot is still published.
                val ids = if (content == null) emptyList<String>() else runCatching {
                    when (content) {
                        is List<*> -> content.mapNotNull { extractMessageId(it) }
                        else -> listOfNotNull(extractMessageId(content))
                    }
                }.onFailure {
                    AppLogger.logger?.warn(TAG, "extractMessageIds failed: ${it.message}", null)
                }.getOrDefault(emptyList())
                // An event with no usable ids adds nothing, so publishSnapshot emits no arrival
                // unless older ids are still waiting.
                if (ids.isNotEmpty()) {
                    synchronized(recentMessageIds) {
                        recentMessageIds.addAll(ids)
                        // Cap to avoid unbounded growth in long-lived sessions.
                        while (recentMessageIds.size > 64) {
                            // Removing first() evicts the oldest id; for example, 60 stored plus
                            // 10 new gives 70, and the 6 oldest are dropped.
                            recentMessageIds.remove(recentMessageIds.first())
                        }
                    }
                }
                AppLogger.logger?.info(TAG, "[DIAG] onEvent MATCHED(remote) -> publishSnapshot")
                publishSnapshot(dataProvider.getObservableList())
            }
            else -> {
                AppLogger.logger?.info(TAG, "[DIAG] onEvent UNMATCHED name=$eventName")
            }
        }
    }

    /**
     * A ContentNode is tried as an entity MessageModel, then as a MessageDO, then through its
     * session data; a blank result from any branch becomes null.
     */
    fun extractMessageId(item: Any?): String? = when (item) {
        is MessageDO<*> -> MessageDoMapping.serverMessageId(item)
        is MessageModel -> item.messageId
        is ContentNode -> {
            (item.entityData as? MessageModel)?.messageId
                ?: (item.doData as? MessageDO<*>)?.let { extractMessageId(it) }
                ?: item.sessionData?.get("messageId")
        }
        is Map<*, *> -> item["messageId"]?.toString()
        else -> null
    }?.takeIf { it.isNotBlank() }

    fun publishSnapshot(source: androidx.databinding.ObservableList<*>?) {
        // Only MessageDO items are kept, and a null source gives an empty snapshot.
        val snap = MessageDoMapping.toImMessages((source ?: emptyList<Any>()).filterIsInstance<MessageDO<*>>())
        // Read once so the whole snapshot is marked against one watermark.
        val historicalToPosition = toPosition

        // Own successful messages at or before the peer's read position count as read.
        val updated = if (historicalToPosition > 0) {
            snap.map { msg ->
                if (msg.isSentByMe && msg.status == Status.SUCCESS) {
                    // With toPosition 1000, an own successful message stamped 1000 becomes READ
                    // and one stamped 1001 becomes UNREAD; a copy is made only when the status
                    // changes.
                    val newStatus = if (msg.timestamp <= historicalToPosition) {
                        ReadByPeerStatus.READ
                    } else {
                        ReadByPeerStatus.UNREAD
                    }
                    if (newStatus != msg.readByPeer) {
                        msg.copy(readByPeer = newStatus)
                    } else msg
                } else msg
            }
        } else snap

        val converted = MessageDoMapping.ordered(updated)
        AppLogger.logger?.info(
            TAG,
            "[DIAG] publishSnapshot input.size=${source?.size} converted.size=${converted.size} " +
                "toPosition=${toPosition}",
        )
        // The state is set before failures are reported and arrivals emitted, so arrivalFlow
        // collectors can already find those messages in messages.
        snapshotState.value = converted
        reportFailures(converted)
        // A message counts as an arrival if its message, server or client id is waiting; ids that
        // match nothing stay until a later snapshot matches them or the 64-entry cap evicts them.
        val newArrivals = synchronized(recentMessageIds) {
            if (recentMessageIds.isEmpty()) return@synchronized emptyList()
            converted.filter { msg ->
                recentMessageIds.contains(msg.messageId) ||
                    (!msg.serverMessageId.isNullOrBlank() && recentMessageIds.contains(msg.serverMessageId)) ||
                    (!msg.clientMessageId.isNullOrBlank() && recentMessageIds.contains(msg.clientMessageId))
            }.also {
                // Drop matched ids so they don't re-trigger on subsequent snapshots.
                it.forEach {
                    recentMessageIds.remove(it.messageId)
                    recentMessageIds.remove(it.serverMessageId)
                    recentMessageIds.remove(it.clientMessageId)
                }
            }
        }
        if (newArrivals.isNotEmpty()) {
            AppLogger.logger?.info(TAG, "[DIAG] remoteArrivals emit size=${newArrivals.size}")
            remoteArrivalEvents.tryEmit(newArrivals)
        }
    }

    /**
     * The id may be a client, code or server id, as matched in findMessage; removal needs the
     * message's code.
     */
    override fun deleteMessage(messageId: String): Result<Unit> = runCatching {
        val mdo = findMessage(messageId)
            ?: error("deleteMessage: message not found id=$messageId")
        val code = mdo.messageCode ?: error("deleteMessage: messageCode is null id=$messageId")
        AppLogger.logger?.info(TAG, "deleteMessage id=$messageId")
        dataProvider.remove(listOf(code))
        Unit
    }.onFailure { throwable ->
        AppLogger.logger?.error(TAG, "deleteMessage failed id=$messageId: ${throwable.message}", throwable)
    }

    override fun sendText(text: String): Result<Unit> = runCatching {
        // Arguments match sendImage's: same biz type, account id and segment-2 client id with
        // fallback, and mode 0 on send.
        val message = a_2.createTextMessage(
            ImConfig.configVersion,
            resolveBizType(),
            text,
            conversationKey,
            account.buildLoginContext().accountId,
            (getSegment(2) ?: "").ifBlank { fallbackClientId },
        )
        dataProvider.send(listOf(message), 0)
        Unit
    }

    /**
     * Indices are stored as a comma-joined list in a copy of localData, and the copy replaces the
     * message's map.
     */
    override fun markCardButtonClicked(buttonIndex: Int, messageId: String): Result<Unit> = runCatching {
        require(buttonIndex >= 0) { "buttonIndex must be non-negative" }
        val mdo = findMessage(messageId)
            ?: error("markCardButtonClicked: message not found id=$messageId")

        // Read existing "clickedActionIndices" from localData, parse to Set<Int>,
        // add the new buttonIndex, write back.
        val existingLocal = mdo.localData?.let { LinkedHashMap(it) } ?: LinkedHashMap<String, String>()
        val existing = (existingLocal["clickedActionIndices"] as String?).orEmpty()
        // Non-numeric and negative entries are dropped. The set keeps first-seen order, so "0,2"
        // plus 1 gives "0,2,1", and adding 2 again leaves "0,2".
        val indices = existing.split(',')
            .mapNotNull { it.trim().toIntOrNull()?.takeIf { i -> i >= 0 } }
            .toMutableSet()
        indices.add(buttonIndex)
        existingLocal["clickedActionIndices"] = indices.toList().joinToString(",")
        mdo.localData = existingLocal

        AppLogger.logger?.info(
            TAG,
            "markCardButtonClicked id=$messageId indices=${existingLocal["clickedActionIndices"]}",
        )
        // The provider update carries the new localData; the next snapshot reflects the click.
        dataProvider.update(listOf(mdo))
        Unit
    }.onFailure { throwable ->
        AppLogger.logger?.error(
            TAG,
            "markCardButtonClicked failed id=$messageId: ${throwable.message}",
            throwable,
        )
    }

    suspend fun refresh(): List<DraftServiceModel> {
        // Gives a one-element list when a draft is stored, or an empty list otherwise.
        return withContext(Dispatchers.IO) { loadDraft() }
    }

    /** This conversation's stored draft as the draft service's model; none when nothing is stored. */
    private suspend fun loadDraft(): List<DraftServiceModel> =
        listOfNotNull(restoreDraft()?.let { DraftServiceModel(conversationKey, it) })

    override fun resendMessage(messageId: String): Result<Unit> = runCatching {
        val mdo = findMessage(messageId)
            ?: error("resendMessage: message not found id=$messageId")
        // Only messages that already carry a client id can be resent; the same MessageDO is sent
        // again with mode 1.
        val clientId = mdo.messageCode?.clientId
        if (clientId.isNullOrBlank()) {
            error("resendMessage: clientId is missing id=$messageId")
        }
        AppLogger.logger?.info(TAG, "resendMessage id=$messageId")
        dataProvider.send(listOf(mdo), 1)
        Unit
    }.onFailure { throwable ->
        AppLogger.logger?.error(TAG, "resendMessage failed id=$messageId: ${throwable.message}", throwable)
    }

    override fun saveDraft(draft: String) {
        // A blank draft, such as "  ", is passed on as the empty string.
        val targetId = draft.ifBlank { "" }
        @Suppress("UNCHECKED_CAST")
        chatInfo.getNodeCode(MultiResultListener(this, 2, targetId) as GetResultListener<Code, Void>)
    }

    fun getSessionLong(watermark: String): Long {
        // -2 is returned when the key is blank, no datasource was given, or, as the passed
        // default, when the watermark is missing; callers only treat positive values as set.
        val sessionId = conversationKey.takeIf { it.isNotBlank() } ?: return -2L
        // The whole conversationKey, '#' segments included, is the session code.
        val code = Code(sessionId)
        val datasource = sessionDatasource ?: return -2L
        val session = datasource.getSessionsWithCodeList(
            listOf(code),
            CallContext.obtain(this.sessionId),
        )?.firstOrNull()
        return ValueUtil.getLong(session?.sessionData, watermark, -2L)
    }

    fun findMessage(messageId: String): MessageDO<*>? {
        if (messageId.isBlank()) return null
        // Returns the first match in list order by client id, code id or server id.
        return dataProvider.getObservableList().filterIsInstance<MessageDO<*>>().firstOrNull {
            it.messageCode?.clientId == messageId || it.messageCode?.id == messageId || MessageDoMapping.serverMessageId(it) == messageId
        }
    }

    fun getSegment(index: Int): String? {
        // For "x#7#abc", index 1 gives "7" and index 2 gives "abc"; blank or missing segments give
        // null.
        return conversationKey.split('#').getOrNull(index)?.takeIf { it.isNotBlank() }
    }

    fun resolveBizType(): Int {
        // A positive numeric segment 1 wins; "0" or a non-number falls through to the checks
        // below.
        getSegment(1)?.toIntOrNull()?.takeIf { it > 0 }?.let { return it }
        // Without a fallback client id the biz type is 0, whatever defaultIndex holds.
        if (fallbackClientId.isBlank()) {
            return 0
        }
        return if (defaultIndex > 0) {
            defaultIndex
        } else {
            ImConfig.configVersion + 1
        }
    }

    override suspend fun restoreDraft(): String? {
        return getDraftViaSessionDatasource()
    }

    /** Reads `Session.localData["localDraft"]` via `SessionDatasource`; empty drafts yield null. */
    private suspend fun getDraftViaSessionDatasource(): String? {
        // Suspends until chatInfo returns the node code; a null code means no draft.
        val code: Code = suspendCancellableCoroutine { cont ->
            @Suppress("UNCHECKED_CAST")
            chatInfo.getNodeCode(ContinuationResultListener(cont, 1) as GetResultListener<Code, Void>)
        } ?: return null
        // Looked up by sessionId from DataSourceManager, not taken from the constructor's
        // sessionDatasource.
        val ds = DataSourceManager.getInstance().get(SessionDatasource::class.java, sessionId)
            ?: return null
        return runCatching {
            val list = ds.getSessionsWithCodeList(
                Collections.singletonList(code),
                CallContext.obtain(sessionId),
            )
            // An empty stored draft counts as none.
            list?.firstOrNull()
                ?.localData
                ?.get("localDraft")
                ?.takeIf { it.isNotEmpty() }
        }.onFailure {
            AppLogger.logger?.warn(TAG, "getDraft failed: ${it.message}", it)
        }.getOrNull()
    }


    /** Failed own messages whose failure code was already reported, by client id. */
    val reportedFailures = HashSet<String>()

    /**
     * Set to true by reportFailures and not reset anywhere in this class.
     */
    val blockStateFlow = MutableStateFlow(false)

    /**
     * Emitted with tryEmit; with 16 slots full and collectors behind, a code is lost.
     */
    val sendFailureFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 16)

    /** True once the session's snapshot shows the buyer's own sends refused as blocked. */
    override val blockState: Flow<Boolean>
        get() = blockStateFlow

    /** The "errorCode" that a failed own message carries, once per message. */
    override val sendFailureCodes: Flow<String>
        get() = sendFailureFlow

    /** The last message naming a chat mode decides: "RULE_CHAT" shows the notice. */
    override val chatModeNotice: Flow<Boolean>
        get() = snapshotFlow.map { list ->
            list.lastOrNull { !(it.bodyExt["chatMode"] as? String).isNullOrBlank() }
                ?.let { it.bodyExt["chatMode"] == "RULE_CHAT" } ?: false
        }.distinctUntilChanged()

    /** The session holds no seller service; the screen's chat page service loads the seller. */
    override suspend fun loadSellerInfo(): MessageDetailEvent? = null

    /** Waits at most 8 seconds for a message from the other side after [messageId]. */
    override suspend fun awaitReplyAfter(messageId: String) {
        // Returns quietly after 8 seconds with no reply; callers cannot tell the timeout from a
        // reply.
        withTimeoutOrNull(8000L) {
            snapshotFlow.first { list ->
                val anchor = list.indexOfLast { it.messageId == messageId }
                // The anchor is the last occurrence of messageId. For [A me, B me, C peer] with B,
                // C qualifies; while messageId is absent, waiting goes on.
                anchor >= 0 && list.drop(anchor + 1).any { !it.isSentByMe }
            }
        }
    }

    /** Keeps [contextId] as the session's buyer mode context when it has none yet. */
    override suspend fun queryBuyerModeIfEmpty(contextId: String) {
        if (contextId.isBlank()) return
        val local = sessionLocalData() ?: return
        // Writes into the session's local data map only when contextId there is missing or blank.
        if (local["contextId"].isNullOrBlank()) local["contextId"] = contextId
    }

    override suspend fun updateChatTypeInConversation(conversationId: String, chatType: String) {
        if (conversationId.isBlank() || chatType.isBlank()) return
        // conversationId is only checked for blank; the session written is always the one for
        // conversationKey.
        sessionLocalData()?.set("chatType", chatType.lowercase())
    }

    override suspend fun reportSessionLeave(sessionId: String) {
        AppLogger.logger?.info(TAG, "session leave sessionId=$sessionId")
        // Only leaves the provider; listeners, hook and callback stay attached, so enter can
        // resume the session.
        dataProvider.leave()
    }

    /** Keeps the read position in the session's local data ("selfPosition", read by enter()). */
    override suspend fun saveReadPosition(conversationId: String, messageId: String, offset: Long) {
        if (conversationId.isBlank() || messageId.isBlank()) return
        // messageId is only checked for blank; just the offset is stored, as a decimal string.
        sessionLocalData()?.set("selfPosition", offset.toString())
    }

    /** The local data of this session in the session datasource, or null when it is not found. */
    fun sessionLocalData(): MutableMap<String, String>? {
        val sessionCode = conversationKey.takeIf { it.isNotBlank() } ?: return null
        val datasource = sessionDatasource ?: return null
        val session = datasource.getSessionsWithCodeList(listOf(Code(sessionCode)), CallContext.obtain(sessionId))
            ?.firstOrNull() ?: return null
        // A session without local data gets an empty map attached, so callers' writes land on that
        // session object.
        val local = session.localData ?: HashMap<String, String>().also { session.localData = it }
        return local
    }

    /** Reports the failure code of each own message that newly failed; a blocked code marks the block. */
    fun reportFailures(messages: List<IMMessage>) {
        for (message in messages) {
            // Only own messages in FAILED status are considered.
            if (!message.isSentByMe || message.status != Status.FAILED) continue
            val code = (message.extendData["errorCode"] ?: message.bodyExt["errorCode"])?.toString()
            // Deduplicated by client id, or by message id when that is blank; a message with no
            // code yet is not recorded, so it is reported once a later snapshot carries its code.
            if (code.isNullOrBlank() || !reportedFailures.add(message.clientMessageId.ifBlank { message.messageId })) continue
            // A blocked code still has its code emitted after the flag is set.
            if (code in BLOCKED_CODES) blockStateFlow.value = true
            sendFailureFlow.tryEmit(code)
        }
    }

    private companion object {
        /** Send failure codes that mean the seller blocked the buyer. */
        private val BLOCKED_CODES = setOf("2030", "2031")
        private const val TAG = "LazadaMsgSession"
    }
}
