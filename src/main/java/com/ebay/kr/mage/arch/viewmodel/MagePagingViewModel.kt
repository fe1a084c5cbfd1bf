package com.ebay.kr.mage.arch.viewmodel

import plugin.Initializer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.paging.PagingData
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker
import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.time.TimeDuration
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.PageRequest
import app.compose.support.ComposeUtils.Companion.currentTime
import app.compose.support.ComposeUtils.Companion.ofMillis
import app.tracking3.UtExposureTracker
import kotlin.coroutines.CoroutineContext

abstract class MagePagingViewModel(
    private val repository: CachedPagingSourceFactory<*, *>,
    val refreshInterval: TimeDuration = ofMillis(0),
) : ViewModel(), CoroutineScope, LoadStateHolder, MageViewModelHolder {
    val loadingText: String =
        BaseApplication.getInstance().applicationContext.getString(R.string.msg_loading_data)
    val errorText: String =
        BaseApplication.getInstance().applicationContext.getString(R.string.msg_network_error)
    val resultLiveData = MutableLiveData<Exception>()
    val scope = SupervisorJob()

    /**
     * Every coroutine launched here runs on the main dispatcher under scope, so onCleared
     * cancelling scope stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + scope


    /**
     * 마지막 Page Fetch Param.
     */
    var lastParam: Any? = null

    /** The request of the page fetched last. */
    val currentRequest: Any?
        get() = lastParam

    /**
     * 마지막 Page Fetch 시간.
     */
    var lastFetchTime: TimeDuration = ofMillis(0)

    /**
     * 데이터 Fetch중 여부.
     */
    var fetching: Boolean = false

    /**
     * Only refresh sets fetching, and only onFetchDataSuccess clears it. A failed fetch leaves it
     * true.
     */
    final override fun isLoading() = fetching

    val stateLiveData = MutableLiveData<Any>()

    val pendingLiveData = MutableLiveData<PagingData<Any>>()


    val currentPageLiveData: LiveData<PagingData<Any>> = pendingLiveData

    val pagingList: PagingList = PagingList(
        items = currentPageLiveData.asFlow(),
        onFetchException = { onFetchException(it) },
        onFetchDataSuccess = { onFetchDataSuccess() },
    )

    val loadingLiveData = MutableLiveData<FetchStatus>()

    val pendingActions = MutableStateFlow<List<MageViewModelMarker>>(emptyList())

    final override fun getLoadState(): MutableLiveData<FetchStatus> {
        return loadingLiveData
    }

    final override fun refresh() {
        fetching = true
    }

    /** Fetches the last request again; [forcefully] skips the cache. Nothing happens before a first fetch. */
    open fun refresh(forcefully: Boolean) {
        fetching = true
        lastParam?.let { param ->
            fetchData(param, forcefully, null)
        }
    }

    /** One-off list events for the screen (e.g. redraw all rows), emitted by the subclasses. */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    open fun errorStateLiveData(): MutableLiveData<Exception> = resultLiveData

    override fun getErrorState(): MutableLiveData<Exception> {
        return errorStateLiveData()
    }

    final override fun retry() {
        // Starts no fetch. It only restarts the refreshInterval window that setLoading checks.
        lastFetchTime = currentTime()
    }

    final override fun getTag(): MageViewModelTag = pagingList


    override fun setLoading(value: Boolean) {
        // Refetches when forced, or when a positive interval has passed since a recorded fetch.
        // With an interval of 60000 ms and a last fetch at 10000, this fires after 70000. A zero
        // lastFetchTime blocks the timed path.
        if (value || refreshInterval > ofMillis(0) && lastFetchTime != ofMillis(0) && lastFetchTime + refreshInterval < currentTime()) {
            // Nothing happens until fetchData has recorded a param.
            lastParam?.let { param ->
                fetchData(param, value, null)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }


    open suspend fun onFetchDataSuccess() {
        withContext(AppCoroutines.mainDispatcher) {
            loadingLiveData.value = FetchStatus.SUCCESS
            fetching = false
        }
    }

    open suspend fun onFetchException(e: Exception) {
        withContext(AppCoroutines.mainDispatcher) {
            // Cancellation is not reported, so loadingLiveData stays at LOADING.
            if (e !is CancellationException) {
                loadingLiveData.value = FetchStatus.FAILED
                errorStateLiveData().value = e
            }
        }
    }

    /** Loads page [page] of [param] through the repository's source and turns it into rows with [loadPage]. */
    open suspend fun events(page: Int, param: Any?, forcefully: Boolean): List<Any> {
        // useCache is the opposite of forcefully: a forced fetch skips the cache.
        val data = repository.source.load(param, !forcefully)
        @Suppress("UNCHECKED_CAST")
        return loadPage(page, data, forcefully) as? List<Any> ?: emptyList()
    }

    /** The rows of one fetched page [data]; [isRefresh] is true for a forced first page. */
    open fun loadPage(page: Int, data: Any?, isRefresh: Boolean): Any? = emptyList<Any>()

    /** The request of the page after [item] (a fetched page); null when there is none. */
    open fun transformItem(item: Any?): Any? = null

    /** The request of the page after [resultItem], the page fetched for [requestItem]; null when there is none. */
    open fun transformItemWith(requestItem: Any, resultItem: Any): Any? = transformItem(resultItem)

    /** The tracker of the rows' exposures; none by default. */
    open val exposureTrackingDummy: UtExposureTracker?
        get() = null

    /**
     * 첫 페이지를 조회하여 PagingData 로 전달한다.
     */
    suspend fun onFetchHandler(param: PageRequest) {
        // Sets LiveData.value, so it must run on the main thread. Page 1 is always loaded
        // forcefully.
        pendingLiveData.value = PagingData.from(events(1, param, true))
    }

    fun fetchData(param: Any, forcefully: Boolean, invoker: ActionInvoker?): Job {
        return launch {
            // Recorded before loading, so setLoading can repeat this request even after a failure.
            lastParam = param
            lastFetchTime = currentTime()
            loadingLiveData.value = FetchStatus.LOADING
            try {
                // Only page 1 is loaded, wrapped as static PagingData that replaces the current
                // data.
                pendingLiveData.value = PagingData.from(events(1, param, forcefully))
                onFetchDataSuccess()
                // The caller's follow-up once the page has come (the home section's: its request's login generation).
                invoker?.invoke()
            } catch (e: Exception) {
                onFetchException(e)
            }
        }
    }

    open fun job(): UtExposureTracker? = null

    /** The handler of the pages' click and exposure tracking that a screen keeps (the item page's); none by default. */
    open fun getDataStateHandler(): Initializer? = null

    open fun mapItem(item: Any?): Any? {
        return null
    }

    /**
     * The default ignores data and maps only optional.
     */
    open fun map(data: Any?, optional: Any?): Any? = mapItem(optional)

    /**
     * 기본 구현은 전달받은 PagingData 를 그대로 반환한다.
     */
    open fun mapItems(paginationResult: PagingData<Any>, pageInvoker: MageViewModelMarker): PagingData<Any> = paginationResult

    /** Hears the pull distance (px) of the fragment's pull-to-refresh header; nothing by default. */
    open fun updateAdDotAlpha(scrollY: Int) {
    }

    /** Stops the fetches still running (the fragment calls it when it pauses). */
    fun stopRefreshing() {
        scope.cancelChildren()
    }

    fun clearActions() {
        pendingActions.value = emptyList()
    }

    fun append(item: MageViewModelMarker) {
        // Assigns a new list so pendingActions emits the change.
        pendingActions.value = pendingActions.value + item
    }

}
