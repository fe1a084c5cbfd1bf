package com.ralmelix.elbenix.impl.im.conversation

import com.ralmelix.elbenix.impl.im.conversation.BuyerEnrichmentService as A_2
import androidx.databinding.ObservableList

import com.ebay.kr.syrotro.common.ConversationUiMapper
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier
import com.ralmelix.elbenix.api.service.im.ConversationFilterType
import com.taobao.message.common.inter.service.model.pdo.ConversationDO

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLogger
import kotlinx.coroutines.suspendCancellableCoroutine

import app.dispatch3.LoggerService
import app.im.model.ConversationSummary
import com.ralmelix.elbenix.base.im.model.SyncSource
import app.im.model.FilterCounts

/**
 * Holds the raw conversation list of one conversation request and publishes a
 * seller-filtered, type-filtered, enriched and de-duplicated snapshot of it.
 */
class ConversationDataAdapter(
    requestFactory: ConversationRequestFactory,
    uiMapper: ConversationUiMapper,
    val inputService: A_2?,
    val scope: CoroutineScope,
    settings: ConversationListSettings,
    val refreshCallback: SwitchSupplier,
) {

    companion object {
        /**
         * The list callback's entry for [adapter] (ConversationListCallback, kind 0): the raw list is
         * replaced by [list] and the snapshot republished, as [onListChanged].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyRawList(adapter: ConversationDataAdapter, list: ObservableList<*>) {
            adapter.onListChanged(list as ObservableList<ConversationDO>)
        }

        /** [scheduleEnrichment] of [adapter], as the list callback calls it after inserts and range changes. */
        @JvmStatic
        fun scheduleEnrichment(adapter: ConversationDataAdapter) {
            adapter.scheduleEnrichment()
        }

        /** [triggerEnrichment] of [adapter], as the result listeners call it once a page of messages is published. */
        @JvmStatic
        fun triggerEnrichment(adapter: ConversationDataAdapter) {
            adapter.triggerEnrichment()
        }

        /** Sort order of the published snapshot. */
        @JvmField
        val COMPARATOR: Comparator<ConversationSummary> = compareByDescending { it.lastMessageTime }

        /**
         * Removes entries with a repeated session id, keeping the last occurrence of each;
         * returns [list] itself when it has no duplicates.
         */
        @JvmStatic
        fun distinctBySessionId(list: List<ConversationSummary>): List<ConversationSummary> {
            val size = list.size
            if (size == list.distinctBy { it.conversationId }.size) {
                return list
            }
            return list.asReversed().distinctBy { it.conversationId }.asReversed()
        }

        /**
         * One conversation row of the message SDK as the list shows it: its id is the session
         * code's (else the conversation code's, else the entity id), its peer the target's owner.
         */
        @JvmStatic
        fun toConversationSummary(conversation: ConversationDO): ConversationSummary {
            val target = conversation.target.orEmpty()
            val local = conversation.localData.orEmpty()
            return ConversationSummary(
                conversationId = conversation.sessionCode?.getId() ?: conversation.code?.getId() ?: conversation.entityId ?: "",
                peerId = target["targetId"] ?: target["ownerId"] ?: "",
                title = conversation.title.orEmpty(),
                lastMessagePreview = conversation.latestMessageContent.orEmpty(),
                lastMessageTime = conversation.latestMessageTime,
                unreadCount = conversation.nonReadNumber,
                conversationType = conversation.sessionType.toString(),
                lastSyncSource = SyncSource.PULL,
                avatarUrl = conversation.iconUrl,
                official = conversation.officialAccount,
                sticky = conversation.stickyAccount,
                colorTag = conversation.colorTagInfo?.toString(),
                toPosition = conversation.sessionData?.get("toPosition")?.toLongOrNull() ?: 0L,
                remindType = conversation.remindType,
                sellerId = conversation.sellerId,
                chatType = conversation.chatType,
                userTags = conversation.userTags,
                consultOwnerId = conversation.consultOwnerId,
                firstTargetAfterSelfMsgTime = conversation.firstTargetAfterSelfMsgTime,
                firstTargetAfterSelfMsgId = conversation.firstTargetAfterSelfMsgId,
                entityId = conversation.entityId.orEmpty(),
                lastMessageSendFailed = local["lastMessageSendFailed"] == "true",
                hasDraft = !local["localDraft"].isNullOrEmpty(),
                lastRealMessagePreview = conversation.latestMessageContent.orEmpty(),
            )
        }
    }

    /** The published snapshot. */
    val conversationsState = MutableStateFlow<List<ConversationSummary>>(emptyList())

    val conversations: StateFlow<List<ConversationSummary>> = conversationsState.asStateFlow()

    /** Bumped each time the raw list is replaced. */
    val versionFlow = MutableStateFlow(0L)

    val version: StateFlow<Long> = versionFlow.asStateFlow()

    /** Seller id last passed to [loadMore]. */
    val sellerIdState = MutableStateFlow<String?>(null)

    val sellerIdFlow: StateFlow<String?> = sellerIdState.asStateFlow()

    /** Enrichment results keyed by session id. */
    val enrichmentCache = ConcurrentHashMap<String, EnrichmentInfo>()

    /** Raw, unfiltered conversation list as last reported by the request. */
    @Volatile
    var rawConversations: List<ConversationDO> = emptyList()

    /** The seller the snapshot is filtered by; null or empty means no seller filter. */
    @Volatile
    var currentSellerId: String? = null

    var adapterHandle: ConversationSession? = null

    /** The pending job started by [scheduleEnrichment]. */
    var enrichmentJob: Job? = null

    /** Enrichment passes started by [triggerEnrichment] that have not completed yet. */
    private val enrichmentPasses: MutableSet<Job> = ConcurrentHashMap.newKeySet()

    @Volatile
    @JvmField
    var snapshotVersion = 0L

    /** Selects a narrower subset of the conversations for the snapshot. */
    @Volatile
    var filterType: ConversationFilterType = ConversationFilterType.ALL

    val listChangeCallback = ConversationListCallback(this, 0)

    /** Replaces the raw list with a copy of [list] and republishes the snapshot. */
    fun onListChanged(list: ObservableList<ConversationDO>) {
        rawConversations = ArrayList(list).toList()
        versionFlow.value = versionFlow.value + 1L
        publishSnapshot()
    }

    /** Cancels the pending enrichment job and starts a new one; does nothing without [inputService]. */
    fun scheduleEnrichment() {
        if (inputService == null) return
        enrichmentJob?.cancel()
        enrichmentJob =
            scope.launch {
                // Waits 500 ms before starting, in a separate coroutine.
                delay(500)
                triggerEnrichment()
            }
    }

    /** Starts an enrichment pass without touching [enrichmentJob]; does nothing without [inputService]. */
    fun triggerEnrichment() {
        scope.launch {
            val service = inputService ?: return@launch
            try {
                // The buyer id is the part of peerId before the first '_'
                val targets = conversationsState.value
                    .mapNotNull { summary ->
                        val buyerId = summary.peerId.split("_").firstOrNull()?.takeIf { it.isNotEmpty() }
                            ?: return@mapNotNull null
                        summary to buyerId
                    }
                // Each buyer is queried once, even when several conversations share it.
                val buyerIds = targets.map { it.second }.distinct()
                if (buyerIds.isEmpty()) return@launch

                val result = service.v(buyerIds)
                if (!isActive) return@launch
                if (result.isNotEmpty()) {
                    for ((summary, buyerId) in targets) {
                        val enriched = result[buyerId] ?: continue
                        val existing = enrichmentCache[summary.conversationId]
                        // A null field in the result keeps the cached value. chatType and userTags
                        // are always carried over.
                        enrichmentCache[summary.conversationId] = EnrichmentInfo(
                            chatType = existing?.chatType,
                            userTags = existing?.userTags,
                            nickName = enriched.nickName ?: existing?.nickName,
                            avatarUrl = enriched.avatarUrl ?: existing?.avatarUrl
                        )
                    }
                    publishSnapshot()
                    // The count logged is the number of result entries, not the number of
                    // conversations updated.
                    AppLogger.log("ConversationDataAdapter", "buyer enrichment completed, updated=${result.size} sellers")
                }
            } catch (e: Exception) {
                // Entries written before an exception stay cached but are not published.
                AppLogger.logger?.warn("ConversationDataAdapter", "buyer enrichment failed: " + e.message, null)
            }
        }.also { job ->
            enrichmentPasses.add(job)
            job.invokeOnCompletion { enrichmentPasses.remove(job) }
        }
    }

    /** Sums unread counts over all raw conversations, in total and per seller. */
    fun buildUnreadSummary(): app.im.model.SellerUnreadAggregation {
        val rawSnapshot = rawConversations
        refreshCallback.invoke()
        val perSeller = LinkedHashMap<String, SellerUnreadAggregation>()
        var total = 0
        for (row in rawSnapshot) {
            val unread = row.nonReadNumber
            if (unread <= 0) continue
            val chatType = resolveChatType(row)
            total += unread
            val sessionId = row.sellerId?.takeIf { it.isNotEmpty() } ?: continue
            val agg = perSeller.getOrPut(sessionId) { SellerUnreadAggregation() }
            agg.totalUnread += unread
            if (chatType == "direct") agg.manualUnread += unread
        }
        val sellerCounts = perSeller.mapValues { (_, v) -> FilterCounts(v.totalUnread, v.manualUnread) }
        return app.im.model.SellerUnreadAggregation(total, sellerCounts)
    }

    /**
     * Chat type of [conv]: the cached enrichment value for its session id if present,
     * otherwise the conversation's own `chatType`.
     */
    fun resolveChatType(conv: ConversationDO): String? {
        val sessionId =
            conv.sessionCode?.getId()
                ?: conv.code?.getId()
                ?: conv.entityId
                ?: ""
        return enrichmentCache[sessionId]?.chatType
            ?: conv.chatType
    }

    suspend fun loadMore(sellerId: String, filter: ConversationFilterType): Result<Unit> {
        currentSellerId = sellerId
        sellerIdState.value = sellerId
        filterType = filter

        val handle = adapterHandle ?: return Result.failure(IllegalStateException("Adapter not started"))
        var callback: LoadMoreCallback? = null
        return suspendCancellableCoroutine<Result<Unit>> { continuation ->
            val pageCallback = LoadMoreCallback({ result: Result<Unit> -> continuation.resume(result) }, 1)
            callback = pageCallback
            handle.provider.loadMore(pageCallback, sellerId)
        }.onSuccess { hasMore = (callback?.pageSize ?: 0) > 0 }
    }

    /** Whether the last load-more brought a page (an empty page means the list has no more). */
    @Volatile
    var hasMore: Boolean = true
        private set

    /**
     * Keeps the conversations of [currentSellerId] plus those without a seller
     * (all of them when no seller is set) and publishes the result.
     */
    fun publishSnapshot() {
        val rawSnapshot = rawConversations
        val sellerId = currentSellerId
        val scoped =
            if (!sellerId.isNullOrEmpty()) {
                rawSnapshot.filter { it.sellerId == sellerId || it.sellerId.isNullOrEmpty() }
            } else {
                rawSnapshot
            }
        publishFilteredSnapshot(scoped)
    }

    private fun publishFilteredSnapshot(snapshot: List<ConversationDO>) {
        // Seller id distribution of the raw list, logged for tracing.
        val sellerIdDist =
            rawConversations.groupingBy { conv -> conv.sellerId?.takeIf { it.isNotEmpty() } ?: "<empty>" }.eachCount()
        val message =
            "publishSnapshot currentSellerId=$currentSellerId requiresSellerId=false total=${rawConversations.size}" +
                " afterSellerFilter=${snapshot.size} sellerIdDist=$sellerIdDist"
        AppLogger.logger?.info("ShopSellerTrace", message)

        val filtered =
            when (filterType) {
                ConversationFilterType.ALL -> snapshot
                ConversationFilterType.DIRECT_CHAT -> snapshot.filter { conv -> resolveChatType(conv) == "direct" }
                ConversationFilterType.RULE_CHAT -> snapshot.filter { conv -> resolveChatType(conv) == "rule" }
                ConversationFilterType.UNREAD -> snapshot.filter { conv -> (conv.nonReadNumber) > 0 }
            }

        val enriched =
            filtered.map { dbo ->
                val ui = toConversationSummary(dbo)
                // Without a nickname, show the user id masked down to its first and last two characters.
                val freshUi =
                    if (ui.title.isBlank()) {
                        val calc = ui.peerId
                        val maskedNick = if (calc.length <= 4) "****" else calc.take(2) + "****" + calc.substring(calc.length - 2.coerceAtMost(calc.length))
                        ui.copy(title = maskedNick)
                    } else {
                        ui
                    }
                // Apply cached enrichment; empty nickname/avatar values keep the current ones.
                val info = enrichmentCache[freshUi.conversationId]
                if (info == null) {
                    freshUi
                } else {
                    freshUi.copy(
                        title = info.nickName?.takeIf { it.isNotEmpty() } ?: freshUi.title,
                        avatarUrl = info.avatarUrl?.takeIf { it.isNotEmpty() } ?: freshUi.avatarUrl,
                        chatType = info.chatType ?: freshUi.chatType,
                        userTags = info.userTags ?: freshUi.userTags,
                    )
                }
            }

        conversationsState.value = distinctBySessionId(enriched).sortedWith(COMPARATOR)
    }

    suspend fun removeConversation(conversationId: String): Result<Unit> {
        val handle = adapterHandle ?: return Result.failure(IllegalStateException("Adapter not started"))
        val target =
            rawConversations.firstOrNull {
                (it.sessionCode?.getId() ?: it.code?.getId() ?: it.entityId ?: "") == conversationId
            } ?: return Result.failure(IllegalStateException("Conversation not found: $conversationId"))
        return suspendCancellableCoroutine { continuation ->
            handle.provider.removeConversions(listOf(target), ContinuationResultListener(continuation, 0))
        }
    }

    /** Cancel the pending enrichment and tear down the current request, ignoring failures. */
    fun stop() {
        enrichmentJob?.cancel()
        enrichmentJob = null
        enrichmentPasses.forEach { it.cancel() }
        val handle = adapterHandle ?: return
        runCatching { handle.list.removeOnListChangedCallback(listChangeCallback) }
        runCatching { handle.provider.leave() }
        runCatching { handle.provider.destory() }
        adapterHandle = null
        // Clear the raw list and the enrichment cache.
        rawConversations = emptyList()
        enrichmentCache.clear()
    }
}
