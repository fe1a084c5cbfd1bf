/*
 * Drives the buyer conversation list screen as an MVI view model. Its overridden hooks decide
 * whether an action is dropped (shouldSkipAction), how state looks while it runs (reduceLoading)
 * and what it does (processAction), and reduceResult folds the returned results into
 * ConversationListState. Two sources feed state outside that pipeline: the repository's
 * conversation flow pushes ConversationsUpdated, and a connectivity collector updates the error
 * bar and can re-dispatch Refresh. isInitialized and syncWaitJob are shared between processing and
 * reducing, and together decide whether an empty list still shows the spinner. loadMoreInFlight
 * keeps at most one load-more request running.
 */
package com.ralmelix.elbenix.im.conversation

import androidx.lifecycle.viewModelScope
import app.event.DetailParams
import app.event.Event2
import app.eventbus.TopicEventListener
import app.event3.EventBus
import logging.AppLogger
import com.ralmelix.elbenix.impl.im.RalmelixIMService as IMService
import com.ralmelix.elbenix.compat.common.MviViewModel
import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState
import com.ralmelix.elbenix.im.common.ChatLoadErrorRetry
import com.ralmelix.elbenix.im.common.ConnectivityMonitor
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts with isLoading and hasMore both true, so the first screen shows a spinner and load-more
 * is allowed until a LoadMoreCompleted says otherwise.
 */
class BuyerConversationListViewModel(
    internal val repository: IMService,
    networkService: MtopNetworkService,
    private val eventBus: EventBus,
    private val connectivityMonitor: ConnectivityMonitor?,
) : MviViewModel<
    ConversationListState,
    ConversationTag,
    ConversationState,
    ErrorBarChanged>(
    initialState = ConversationListState(
        isLoading = true,
        isRefreshing = false,
        conversations = emptyList(),
        isLoadingMore = false,
        hasMore = true,
        loadFailed = false,
        errorBar = ChatLoadErrorBarState(),
        notifications = emptyList(),
        isBannerExpanded = false,
    ),
) {

    /**
     * One holder is shared by notificationProvider and refreshNotifications, and each of them
     * reads its client through get().
     */
    private val conversationApi = ConversationApiHolder(networkService)

    /** The notice banners' source over the conversation API's client (as refreshNotifications reads them). */
    internal val notificationProvider: MtopNotificationBannerDataProvider
        get() = MtopNotificationBannerDataProvider(conversationApi.get())
    /**
     * Registered for DetailParams events in init after emptyCallback, and removed in onCleared.
     */
    private val eventListener = LogoutTopicListener(this)
    /** Registered beside [eventListener] for the same events; it does nothing with them. */
    private val emptyCallback = object : TopicEventListener {
        override fun onEvent(event: Event2) = Unit
    }
    /**
     * Holds the first-screen sync wait started by SyncStarted when nothing is shown yet. It is
     * cancelled and cleared once a non-empty list arrives, on SyncStopped, or when a later
     * SyncStarted finds data or finds the list already initialized.
     */
    @Volatile
    internal var syncWaitJob: Job? = null
    /** Set once the first non-empty list (or the end of the first-screen sync wait) has shown. */
    @Volatile
    internal var isInitialized = false
    /**
     * Claimed by shouldSkipAction's compareAndSet when a LoadMore is let through. It is released
     * only by the LoadMoreCompleted and LoadMoreFailed reducers, so a second LoadMore is dropped
     * until the first one's result is reduced.
     */
    private val loadMoreInFlight = AtomicBoolean(false)

    init {
        eventBus.addListener(DetailParams::class.java, emptyCallback)
        eventBus.addListener(DetailParams::class.java, eventListener)
        viewModelScope.launch {
            // Every emission of the repository's conversation list goes into state as
            // ConversationsUpdated, without passing through processAction.
            repository.conversationRepository.observeConversations().collect { list ->
                updateStateWith(ConversationsUpdated(list))
            }
        }
        connectivityMonitor?.let { monitor ->
            viewModelScope.launch {
                // Mode 0 makes the binding treat each value as the online flag. Without a monitor,
                // no connectivity collector runs at all.
                monitor.connectedState.collect(ListItemBaseBinding(this@BuyerConversationListViewModel, 0))
            }
        }
        // The first Refresh is dispatched only after the collectors above have been launched.
        onAction(Refresh)
    }

    /**
     * Undoes the registrations made in init: both DetailParams listeners are removed and the
     * monitor is released.
     */
    override fun onCleared() {
        eventBus.removeListener(DetailParams::class.java, eventListener)
        eventBus.removeListener(DetailParams::class.java, emptyCallback)
        connectivityMonitor?.release()
    }

    /**
     * Only Refresh carries a job key, the constant "refresh"; every other action returns null.
     */
    override fun jobKeyOf(action: ConversationTag): Any? = when (action) {
        is Refresh -> JOB_REFRESH
        else -> null
    }

    override suspend fun processAction(action: ConversationTag): ConversationState? {
        return when (action) {
            is Refresh -> {
                try {
                    var result: Result<Unit>? = null
                    var attempt = 0
                    // Calls refreshAll up to 21 times. Only a failure whose message is exactly
                    // "Service not started" is retried, each time after 500 ms, so the longest
                    // wait is 20 × 500 ms = 10 s. Any other failure, or a success, stops the loop
                    // at once. Example: two such failures followed by a success leaves attempt =
                    // 2, and the log below records it.
                    while (attempt <= 20) {
                        result = repository.conversationRepository.refreshAll()
                        if (result.isSuccess || attempt == 20) break
                        if (result.exceptionOrNull()?.message == "Service not started") {
                            attempt++
                            delay(500L)
                        } else {
                            break
                        }
                    }
                    // Logged only when at least one retry happened.
                    if (attempt > 0) {
                        AppLogger.logger?.info(VM_TAG, "refresh retried $attempt time(s) for service readiness, success=${result?.isSuccess}")
                    }
                    // Launched separately, so the notice banners refresh whether or not the sync
                    // succeeded and without holding back this action's result.
                    viewModelScope.launch {
                        refreshNotifications()
                    }
                    // Success maps to SyncStarted and failure to SyncStopped. result is not null
                    // here because the loop body runs at least once.
                    result?.fold(
                        onSuccess = { SyncStarted },
                        onFailure = { e ->
                            AppLogger.logger?.error(VM_TAG, "refresh failed: ${e.message}", e)
                            SyncStopped
                        },
                    )
                } catch (e: CancellationException) {
                    // A cancelled refresh still yields RefreshCompleted, which clears isRefreshing
                    // so that the next Refresh is not skipped.
                    RefreshCompleted
                } catch (e: Exception) {
                    AppLogger.logger?.error(VM_TAG, "refresh unexpected error: ${e.message}", e)
                    SyncStopped
                }
            }
            is LoadMore -> {
                // Read only for the log line.
                val currentSize = stateFlow.value.conversations.size
                AppLogger.logger?.info(VM_TAG, "loadMore start currentSize=${currentSize}")
                // The Boolean returned on success becomes the new hasMore; a null failure message
                // is replaced by a fixed text.
                repository.conversationRepository.loadMoreAll().fold(
                    onSuccess = { hasMore ->
                        AppLogger.logger?.info(VM_TAG, "loadMore success hasMore=$hasMore")
                        LoadMoreCompleted(hasMore)
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error(VM_TAG, "loadMore failed: ${e.message}", e)
                        LoadMoreFailed(e.message ?: "Load more failed")
                    },
                )
            }
            is ErrorRetry -> {
                // Retries whatever the error bar says failed: LOAD_MORE re-dispatches LoadMore,
                // and any other value re-dispatches Refresh. This branch itself yields no result.
                when (stateFlow.value.errorBar.retry) {
                    ChatLoadErrorRetry.LOAD_MORE -> onAction(LoadMore)
                    else -> onAction(Refresh)
                }
                null
            }
            is LeaveConversation -> {
                // Success yields no result. Failure both emits a ShowError effect and returns
                // LeaveConversationFailed, which reduceResult leaves as is.
                repository.conversationRepository.leaveConversation(action.conversationId).fold(
                    onSuccess = {
                        AppLogger.logger?.info(VM_TAG, "leaveConversation success id=${action.conversationId}")
                        null
                    },
                    onFailure = { e ->
                        AppLogger.logger?.error(VM_TAG, "leaveConversation failed: ${e.message}", e)
                        val msg = e.message ?: "Leave conversation failed"
                        emitEffect(ShowError(msg))
                        LeaveConversationFailed(msg)
                    },
                )
            }
            is ConnectivityRestored, is ToggleBanner -> null
            else -> null
        }
    }

    override fun reduceResult(
        state: ConversationListState,
        result: ConversationState,
    ): ConversationListState = when (result) {
        is ConversationsUpdated -> {
            val list = result.list
            // The first non-empty list marks the screen initialized and ends any pending sync
            // wait.
            if (list.isNotEmpty() && !isInitialized) {
                isInitialized = true
                syncWaitJob?.cancel()
                syncWaitJob = null
            }
            // An empty list keeps the spinner only before initialization, and only if the state
            // was already loading. Example: an empty list with isInitialized false and isLoading
            // true gives isLoading true, while the same list after initialization gives false.
            // loadFailed survives only while the list stays empty.
            val keepLoading = list.isEmpty() && !isInitialized && state.isLoading
            val keepLoadFailed = state.loadFailed && list.isEmpty()
            // With no connectivity monitor, the network is taken as connected, here and in every
            // later error-bar update.
            state.copy(
                isLoading = keepLoading,
                isRefreshing = false,
                conversations = list,
                loadFailed = keepLoadFailed,
                errorBar = state.errorBar.updateNetworkOnFailure(
                    networkConnected = connectivityMonitor?.isConnected() ?: true,
                    hasCachedData = result.list.isNotEmpty(),
                ),
            )
        }

        is SyncStarted -> {
            // If nothing is shown yet and the screen is not initialized, a new first-screen wait
            // replaces any old one and isLoading is left as it was. Otherwise the screen counts as
            // initialized and loading ends.
            val shouldWaitForSync =
                state.conversations.isEmpty() && !isInitialized
            val isLoading = if (shouldWaitForSync) {
                syncWaitJob?.cancel()
                syncWaitJob = viewModelScope.launch {
                    startFirstScreenSyncWait()
                }
                state.isLoading
            } else {
                isInitialized = true
                syncWaitJob?.cancel()
                syncWaitJob = null
                false
            }
            state.copy(
                isLoading = isLoading,
                isRefreshing = false,
                loadFailed = false,
                errorBar = state.errorBar.updateFirstScreen(
                    syncing = true,
                    hasData = state.conversations.isNotEmpty(),
                ).updateNetworkOnFailure(
                    networkConnected = connectivityMonitor?.isConnected() ?: true,
                    hasCachedData = state.conversations.isNotEmpty(),
                ),
            )
        }

        is SyncStopped -> {
            // A failed sync asks the monitor to recheck after 300 ms and drops the wait job.
            // loadFailed is set only when there is nothing to show, so cached conversations stay
            // on screen.
            connectivityMonitor?.scheduleRecheck(300L)
            syncWaitJob?.cancel()
            syncWaitJob = null
            state.copy(
                isLoading = false,
                isRefreshing = false,
                loadFailed = state.conversations.isEmpty(),
                errorBar = state.errorBar.updateFirstScreen(
                    syncing = false,
                    hasData = state.conversations.isNotEmpty(),
                ).updateNetworkOnFailure(
                    networkConnected = connectivityMonitor?.isConnected() ?: true,
                    hasCachedData = state.conversations.isNotEmpty(),
                ),
            )
        }

        is RefreshCompleted -> state.copy(
            isLoading = false,
            isRefreshing = false,
            errorBar = state.errorBar.updateNetworkOnFailure(
                networkConnected = connectivityMonitor?.isConnected() ?: true,
                hasCachedData = state.conversations.isNotEmpty(),
            ),
        )

        is LoadMoreCompleted -> {
            // Releases the load-more flag claimed in shouldSkipAction.
            loadMoreInFlight.set(false)
            state.copy(
                isLoadingMore = false,
                hasMore = result.hasMore,
                errorBar = state.errorBar.updateLoadMore(
                    success = true,
                    hasData = state.conversations.isNotEmpty(),
                ).updateNetworkOnFailure(
                    networkConnected = connectivityMonitor?.isConnected() ?: true,
                    hasCachedData = state.conversations.isNotEmpty(),
                ),
            )
        }

        is LoadMoreFailed -> {
            // Releases the same flag on failure and adds a 300 ms connectivity recheck. hasMore is
            // left unchanged, so the load can be retried.
            loadMoreInFlight.set(false)
            connectivityMonitor?.scheduleRecheck(300L)
            state.copy(
                isLoadingMore = false,
                errorBar = state.errorBar.updateLoadMore(
                    success = false,
                    hasData = state.conversations.isNotEmpty(),
                ).updateNetworkOnFailure(
                    networkConnected = connectivityMonitor?.isConnected() ?: true,
                    hasCachedData = state.conversations.isNotEmpty(),
                ),
            )
        }

        is NotificationsUpdated -> state.copy(notifications = result.list)

        is LeaveConversationFailed -> state
        else -> state
    }

    /**
     * Applies an error bar pushed from outside processAction, as the connectivity binding does
     * with ErrorBarChanged.
     */
    override fun reduceEffect(
        state: ConversationListState,
        effect: ErrorBarChanged,
    ): ConversationListState = state.copy(errorBar = effect.errorBar)

    override fun reduceLoading(
        state: ConversationListState,
        action: ConversationTag,
    ): ConversationListState {
        // Refresh sets isRefreshing, which shouldSkipAction uses to drop overlapping refreshes
        // until a reduced result clears it. ToggleBanner flips the banner, and
        // ConnectivityRestored collapses it.
        return when (action) {
            is Refresh -> state.copy(isLoading = true, isRefreshing = true, loadFailed = false)
            is LoadMore -> state.copy(isLoadingMore = true)
            is ConnectivityRestored -> state.copy(isBannerExpanded = false)
            is ToggleBanner -> state.copy(isBannerExpanded = !state.isBannerExpanded)
            is ErrorRetry,
            is LeaveConversation -> state
            else -> state
        }
    }

    /**
     * Refresh is dropped while a refresh is already running. For LoadMore, when hasMore is false
     * the compareAndSet never runs, so the flag stays free; otherwise the call checks and claims
     * the flag in one step.
     */
    override fun shouldSkipAction(action: ConversationTag): Boolean {
        val loading = stateFlow.value
        return when (action) {
            is Refresh -> loading.isRefreshing
            is LoadMore -> !loading.hasMore || !loadMoreInFlight.compareAndSet(false, true)
            else -> false
        }
    }

    /**
     * Builds a processor over the shared API client and feeds each result it reports into state
     * through updateStateWith.
     */
    private suspend fun refreshNotifications() {
        NotificationApiProcessor(conversationApi.get()).refreshNotifications { updateStateWith(it) }
    }

    companion object {
        /**
         * The key that jobKeyOf returns for Refresh.
         */
        private const val JOB_REFRESH = "refresh"
        private const val VM_TAG = "BuyerConversationListVM"
    }
}
