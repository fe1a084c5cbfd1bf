package com.ebay.kr.mage.arch.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.mage.arch.ArchLifecycleObserver
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.event.FetchStatus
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

abstract class MageViewModel(
    val repository: MageRepository,
    val refreshInterval: TimeDuration = ofMillis(0),
    val autoRefresh: Boolean = false,
) : ViewModel(), CoroutineScope, Initializer, LoadStateHolder, MageViewModelHolder {
    val loadingText: String =
        StringResolver.resolve(BaseApplication.getInstance(), R.string.msg_loading_data)
    val errorText: String =
        StringResolver.resolve(BaseApplication.getInstance(), R.string.msg_network_error)
    val emptyText: String =
        StringResolver.resolve(BaseApplication.getInstance(), R.string.msg_loading_empty)
    val scope = SupervisorJob()

    final override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + scope

    @Suppress("MemberVisibilityCanBePrivate")
    val cache = LinkedHashMap<Any?, Any?>()

    /**
     * 마지막 로드 파라메타.
     */
    var lastParam: Any? = null

    /**
     * 마지막 로드 시간.
     */
    var lastFetchTime: TimeDuration = ofMillis(0)


    /**
     * 마지막 로드 성공 시간.
     */
    var lastSuccessTime: TimeDuration = ofMillis(0)

    /**
     * True once any fetch has succeeded. This class never resets lastSuccessTime, so it stays
     * true.
     */
    final override fun isLoading() = lastSuccessTime != ofMillis(0)

    val pageLiveData = MutableLiveData<Any?>()
    val pageSourceLiveData = MutableLiveData<Any?>()
    val stateLiveData = MutableLiveData<Any?>()
    /**
     * fetchPage runs for each stateLiveData value, and only while stateMap is observed.
     */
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
    private val resultLiveData = MutableLiveData<Any?>()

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

    abstract fun fetchPage(param: Any?): Any?

    /** Loads page [page] (PagingHelper's next page): the page number is the fetch param. */
    open fun loadPage(page: Int) {
        fetchData(page, false)
    }

    /** Loads page [page] to follow the pages already shown; [append] forces the fetch past the cache. */
    open fun loadAppendPage(page: Int, append: Boolean) {
        fetchData(page, append)
    }

    open fun createRetryJob(): UtExposureTracker? = null

    /**
     * Data 조회를 트리거 한다.
     */
    open fun fetchData(param: Any, forcefully: Boolean): Job = launch {
        lastParam = param
        lastFetchTime = currentTime()
        loadingLiveData.value = FetchStatus.LOADING
        try {
            // When forcefully is true, the repository cache is skipped. When it is false, the
            // cache is read first.
            repository.fetchData(param, !forcefully, false) { data ->
                onFetchDataSuccess(param, data, pageLiveData)
            }
        } catch (e: Exception) {
            onFetchException(e, pageLiveData)
        }
    }

    open suspend fun onFetchDataSuccess(param: Any?, data: Any?, mutableResult: MutableLiveData<Any?>) {
        withContext(AppCoroutines.mainDispatcher) {
            // Keeps one entry per param. Nothing here removes entries, and this map is separate
            // from the repository's timed cache.
            cache[param] = data
            // Set even when data is null.
            lastSuccessTime = currentTime()
            loadingLiveData.value = FetchStatus.SUCCESS
            mutableResult.value = data
        }
    }

    open suspend fun onFetchException(e: Exception, mutableResult: MutableLiveData<Any?>) {
        withContext(AppCoroutines.mainDispatcher) {
            // Cancellation is dropped silently, so loading stays at LOADING. mutableResult is
            // never touched on failure.
            if (e !is CancellationException) {
                loadingLiveData.value = FetchStatus.FAILED
                errorLiveData.value = e
            }
        }
    }
}
