package com.ebay.kr.mage.arch.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.arch.event.OneShotEvent
import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import plugin.ComponentAction
import plugin.Initializer
import kotlin.coroutines.CoroutineContext

/**
 * A paging view model typed by the server's page [E] and the rows [P] made of one page: each page
 * fetched through the repository's source becomes rows through [loadPage], and [transformItem]
 * gives the request of the page after it (null at the end). The screen's list events
 * ([appendItems], e.g. how many rows of a section show) are laid over the rows with [applyEvent]
 * in the order they came; [clearItems] drops them. Actions from the screen arrive at
 * [processIntent] (also through [Initializer.initialize]).
 */
abstract class TypedPagingViewModel<E, P>(
    private val repository: CachedPagingSourceFactory<*, E>,
) : ViewModel(), CoroutineScope, Initializer {
    private val job = SupervisorJob()

    /** Everything launched here runs on the main dispatcher until the view model is cleared. */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + job

    /** The request of the first page fetched last (null before any fetch). */
    var lastParam: Any? = null

    /** The server's first page of the last fetch. */
    val pendingLiveData = MutableLiveData<E?>()

    /** Results the screen acts on once (an API result's action, ...). */
    val resultLiveData = MutableLiveData<OneShotEvent<Any>>()

    private val listEvents = MutableStateFlow<List<MageViewModelMarker>>(emptyList())
    private val pages = MutableStateFlow<PagingData<MageViewModelMarker>?>(null)

    /** The rows with the list events laid over them. */
    val items: Flow<PagingData<MageViewModelMarker>> =
        combine(pages.filterNotNull(), listEvents) { data, events ->
            events.fold(data) { rows, event -> applyEvent(rows, event) }
        }

    /** Drops the list events. */
    fun clearItems() {
        listEvents.value = emptyList()
    }

    /** Adds a list event after the others. */
    fun appendItems(event: MageViewModelMarker) {
        listEvents.value = listEvents.value + event
    }

    /** Lays one list event over the rows; the rows as they are by default. */
    open fun applyEvent(pagingData: PagingData<MageViewModelMarker>, event: MageViewModelMarker): PagingData<MageViewModelMarker> =
        pagingData

    /** The rows of page [pageNumber] (1 the first) of the server's [entity]. */
    abstract fun loadPage(pageNumber: Int, entity: E?, isFirstPage: Boolean): P

    /** The request of the page after [item]; null when there is none. */
    open fun transformItem(item: E): Any? = null

    /** What retries the last failed step (none by default). */
    open fun createRetryJob(): Any? = null

    /** An action of the screen. */
    open fun processIntent(componentAction: ComponentAction, context: Context?) {
    }

    override fun initialize(componentAction: ComponentAction, context: Context?) {
        processIntent(componentAction, context)
    }

    /** A fetch failed; nothing more by default (cancellations included). */
    open suspend fun onFetchException(exception: Exception) {
    }

    /**
     * Fetches the first page of [request] (from the cache unless [forcefully]) and shows its rows;
     * the page after it stays reachable through [transformItem]. Failures go to [onFetchException].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchFirstPage(request: Any, forcefully: Boolean): E? {
        lastParam = request
        return try {
            val page = withContext(AppCoroutines.ioDispatcher) {
                repository.source.load(request, !forcefully)
            } as E?
            pendingLiveData.value = page
            showPage(1, page, true)
            page
        } catch (e: Exception) {
            onFetchException(e)
            null
        }
    }

    /** Fetches the page after [current] and adds its rows; nothing when there is none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchNextPage(current: E, pageNumber: Int): E? {
        val next = transformItem(current) ?: return null
        return try {
            val page = withContext(AppCoroutines.ioDispatcher) {
                repository.source.load(next, true)
            } as E?
            showPage(pageNumber, page, false)
            page
        } catch (e: Exception) {
            onFetchException(e)
            null
        }
    }

    private val shownRows = mutableListOf<MageViewModelMarker>()

    /** The rows of the pages fetched so far, before the list events. */
    val currentRows: List<MageViewModelMarker>
        get() = shownRows.toList()

    private fun showPage(pageNumber: Int, page: E?, isFirstPage: Boolean) {
        if (isFirstPage) shownRows.clear()
        when (val rows = loadPage(pageNumber, page, isFirstPage)) {
            is List<*> -> rows.filterIsInstance<MageViewModelMarker>().let { shownRows.addAll(it) }
            is MageViewModelMarker -> shownRows.add(rows)
            else -> Unit
        }
        pages.value = PagingData.from(shownRows.toList())
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
