package com.ebay.kr.mage.arch.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.mage.arch.ArchLifecycleObserver
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.data.DataTracker
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.event.PagingEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.time.TimeDuration
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plugin.ComponentAction
import plugin.Initializer
import app.res.StringResolver
import app.compose.support.ComposeUtils.Companion.currentTime
import app.compose.support.ComposeUtils.Companion.ofMillis
import app.tracking3.UtExposureTracker
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext

abstract class MageViewModel<K, R>(
    private val repository: MageRepository<K, R>,
    val refreshInterval: TimeDuration = ofMillis(0),
    val autoRefresh: Boolean = false,
    val usePaging: Boolean = false,
) : ViewModel(), CoroutineScope, Initializer, LoadStateHolder, MageViewModelHolder {
    val loadingText: String =
        StringResolver.resolve(BaseApplication.getInstance(), R.string.msg_loading_data)
    val errorText: String =
        StringResolver.resolve(BaseApplication.getInstance(), R.string.msg_network_error)
    val emptyText: String =
        StringResolver.resolve(BaseApplication.getInstance(), R.string.msg_loading_empty)
    val scope = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + scope

    /** The job every coroutine of this view model runs under; onCleared cancels it. */
    fun getJob(): Job = scope

    @Suppress("MemberVisibilityCanBePrivate")
    val cache = LinkedHashMap<Any?, Any?>()

    /**
     * 마지막 로드 파라메타.
     */
    var lastParam: K? = null

    /**
     * 마지막 로드 시간.
     */
    var lastFetchTime: TimeDuration = ofMillis(0)


    /**
     * 마지막 로드 성공 시간.
     */
    var lastSuccessTime: TimeDuration = ofMillis(0)

    /**
     * True while the last fetchData has neither succeeded nor failed (loadingLiveData is LOADING).
     */
    final override fun isLoading() = loadingLiveData.value == FetchStatus.LOADING

    val pageLiveData = MutableLiveData<Any?>()
    val pageSourceLiveData = MutableLiveData<Any?>()
    val stateLiveData = MutableLiveData<Any?>()
    /**
     * fetchPage runs for each stateLiveData value, and only while stateMap is observed.
     */
    @JvmField
    val stateMap: LiveData<Any?> = stateLiveData.map { fetchPage(it) }

    @Suppress("MemberVisibilityCanBePrivate")
    val contentSource2: MageViewModelTag by lazy {
        ItemList(stateMap)
    }
    val pageMerger = ArchLifecycleObserver<Any?>().also {
        it.addSource(pageLiveData) { paging ->
            it.value = paging
        }
    }
    val pagedMerger = ArchLifecycleObserver<Any?>().also {
        it.addSource(pageSourceLiveData) { paging ->
            it.value = paging
        }
    }

    val loadingLiveData = MutableLiveData<FetchStatus>()
    val errorLiveData = MutableLiveData<Exception>()
    /** The last response fetched; [items] is built from it by [createList]. */
    val resultLiveData = MutableLiveData<R?>()

    /** The fetch status of the first page, as events the screens consume once. */
    val fetchEvents = MutableLiveData<FetchEvent>()

    /**
     * The first page's fetch status ([fetchEvents]) as one-shot error events carrying the status,
     * as the data-bound layouts observe it (the content group dialog's row shows while the last
     * fetch failed).
     */
    @JvmField
    val status: LiveData<app.arch.event.ErrorEvent> = fetchEvents.map { app.arch.event.ErrorEvent(it.status, null, null) }

    /** The status of the following pages ([loadPage] with [usePaging]). */
    open val pagingEvent = MutableLiveData<PagingEvent>()

    /** Content events the screens hand to onContentUpdated. */
    val genericEvents = MutableLiveData<Event<Any?>>()

    /** The screen's own events; a subclass names its type. */
    open val event: LiveData<*>? = null

    /** Whether createList is timed by a performance trace. */
    open var isTraceEnabled: Boolean = false

    /** The tracker the fetched data is registered with; none unless a subclass names one. */
    open val dataTracker: DataTracker? = null

    /** The list rows, rebuilt by [createList] whenever [resultLiveData] changes. */
    @get:JvmName("getListItems")
    val items: LiveData<List<ListItem<*>>> = resultLiveData.switchMap { data ->
        liveData { emit(createList(data) ?: emptyList()) }
    }

    /** The request the next page is loaded with (set by the subclass before [loadPage]). */
    private var pagingRequest: K? = null

    /** The response LiveData (its value is the last response). */
    fun getItems(): MutableLiveData<R?> = resultLiveData

    /** The request last fetched. */
    fun getCurrentRequest(): K? = lastParam

    fun setPagingRequest(request: K?) {
        pagingRequest = request
    }

    final override fun getLoadState(): MutableLiveData<FetchStatus> {
        return loadingLiveData
    }

    final override fun refresh() {

    }

    final override fun getErrorState(): MutableLiveData<Exception> {
        return errorLiveData
    }

    override fun initialize(action: ComponentAction, context: Context) {

    }

    final override fun retry() {

    }

    final override fun getTag(): MageViewModelTag = contentSource2

    final override fun setLoading(value: Boolean) {
        // Unlike the paging view model, a zero lastFetchTime does not block the timed path. With
        // an interval of 30000 ms and a last fetch at 5000, this fires after 35000. Nothing
        // happens while lastParam is null.
        if (value || refreshInterval > ofMillis(0) && lastFetchTime + refreshInterval < currentTime()) {
            lastParam?.let { param ->
                fetchData(param, true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        pageMerger.clear()
        pagedMerger.clear()
        // createRetryJob is called anew here. Only the tracker it returns now is cleared.
        createRetryJob()?.clearExposures()
        scope.cancel()
    }

    /** Maps each stateLiveData value; none unless a subclass maps it. */
    open fun fetchPage(param: Any?): Any? = null

    /**
     * Maps a fetched response to what the screen shows, for view models written against this name
     * (the simple option view model hands its fetchPage to it); none by default.
     */
    open fun getData(data: Any?): Any? = null

    /** Builds the list rows of a response; a screen that shows none keeps the default. */
    open suspend fun createList(data: R?): List<ListItem<*>>? = null

    /** Fetches the last request again, from the repository unless [force] is false. */
    open fun refresh(force: Boolean) {
        lastParam?.let { fetchData(it, force) }
    }

    /** A pull or swipe on the screen: fetches the last request again. */
    fun refreshFromSwipe(force: Boolean) {
        refresh(force)
    }

    /**
     * Loads page [page] (PagingHelper's next page): with [usePaging] the request set by
     * [setPagingRequest], else the page number is the fetch param.
     */
    open fun loadPage(page: Int) {
        val request = pagingRequest
        if (usePaging && request != null) {
            fetchNextPage(request, page)
        } else {
            fetchData(page as K, false)
        }
    }

    private fun fetchNextPage(request: K, page: Int): Job = launch {
        pagingEvent.value = PagingEvent.loading()
        try {
            repository.fetchData(request, false, false) { data ->
                onPageSuccess(request, PageResponse(data, page), page, pagingEvent)
            }
        } catch (e: Exception) {
            onPageException(e, pagingEvent)
        }
    }

    open suspend fun onPageSuccess(request: K, pageResponse: PageResponse<R>, page: Int, pagingEvent: MutableLiveData<PagingEvent>) {
        withContext(AppCoroutines.mainDispatcher) {
            pagingRequest = null
            resultLiveData.value = pageResponse.data
            pagingEvent.value = PagingEvent.success()
        }
    }

    open suspend fun onPageException(e: Exception, pagingEvent: MutableLiveData<PagingEvent>) {
        withContext(AppCoroutines.mainDispatcher) {
            if (e !is CancellationException) {
                pagingEvent.value = PagingEvent.failed(e.message)
            }
        }
    }

    /** Loads page [page] to follow the pages already shown; [append] forces the fetch past the cache. */
    open fun loadAppendPage(page: Int, append: Boolean) {
        fetchData(page as K, append)
    }

    open fun createRetryJob(): UtExposureTracker? = null

    /**
     * Data 조회를 트리거 한다.
     */
    open fun fetchData(param: K, forcefully: Boolean = false): Job = launch {
        lastParam = param
        lastFetchTime = currentTime()
        loadingLiveData.value = FetchStatus.LOADING
        fetchEvents.value = FetchEvent.loading()
        try {
            // When forcefully is true, the repository cache is skipped. When it is false, the
            // cache is read first.
            repository.fetchData(param, !forcefully, false) { data ->
                onFetchDataSuccess(param, data, fetchEvents)
            }
        } catch (e: Exception) {
            onFetchException(e, fetchEvents)
        }
    }

    open suspend fun onFetchDataSuccess(param: K, data: R, fetchEvent: MutableLiveData<FetchEvent>) {
        withContext(AppCoroutines.mainDispatcher) {
            // Keeps one entry per param. Nothing here removes entries, and this map is separate
            // from the repository's timed cache.
            cache[param] = data
            // Set even when data is null.
            lastSuccessTime = currentTime()
            loadingLiveData.value = FetchStatus.SUCCESS
            pageLiveData.value = data
            resultLiveData.value = data
            fetchEvent.value = FetchEvent.success()
        }
    }

    open suspend fun onFetchException(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        withContext(AppCoroutines.mainDispatcher) {
            // Cancellation is dropped silently, so loading stays at LOADING. The data is never
            // touched on failure.
            if (e !is CancellationException) {
                loadingLiveData.value = FetchStatus.FAILED
                errorLiveData.value = e
                fetchEvent.value = FetchEvent.failed(e.message)
            }
        }
    }
}
