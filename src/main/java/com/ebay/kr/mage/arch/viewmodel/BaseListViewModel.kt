package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.safeSetValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A view model that fetches one [RES] for a [REQ] through its [repository] and turns it into the
 * rows of a list ([createList]); [getFetchEvent] reports loading, success and failure.
 */
abstract class BaseListViewModel<REQ, RES>(open val repository: MageRepository<REQ, RES>) : ViewModel() {

    private val fetchEvent = MutableLiveData<FetchEvent>()
    private val itemsLive = MutableLiveData<List<ListItem<*>>>()
    val items: LiveData<List<ListItem<*>>> = itemsLive

    private var fetchJob: Job = Job()
    private var lastRequest: REQ? = null

    fun getFetchEvent(): MutableLiveData<FetchEvent> = fetchEvent

    /** The response whose rows the list shows now (set by a fetch, so its rows are built already). */
    @Volatile
    private var builtResponse: Any? = null

    /**
     * The last response fetched. Another value set here (a screen clearing what it shows) has the
     * rows rebuilt from it.
     */
    private val dataLive = object : MutableLiveData<RES?>() {
        override fun setValue(value: RES?) {
            val rebuild = value !== builtResponse
            super.setValue(value)
            if (rebuild) {
                builtResponse = value
                viewModelScope.launch { itemsLive.safeSetValue(createList(value) ?: emptyList()) }
            }
        }
    }

    fun getDataLiveData(): MutableLiveData<RES?> = dataLive

    fun getFetchJob(): Job = fetchJob

    fun lastRequest(): REQ? = lastRequest

    /** The key the screen's events and empty state carry; none unless a subclass names one. */
    open fun getEventKey(): String = ""

    open fun getCategoryKey(): String = ""

    abstract suspend fun createList(data: RES?): List<ListItem<*>>?

    /** Fetches [request], from the repository's cache unless [force]; a running fetch is cancelled. */
    open fun fetchData(request: REQ, force: Boolean = false): Job {
        lastRequest = request
        fetchJob.cancel()
        fetchJob = viewModelScope.launch {
            fetchEvent.safeSetValue(FetchEvent.loading())
            try {
                repository.fetchData(request, !force, false) {
                    @Suppress("UNCHECKED_CAST")
                    onFetchDataSuccess(request, it as RES, fetchEvent)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                onFetchDataError(e, fetchEvent)
            }
        }
        return fetchJob
    }

    open fun refresh(forceFetch: Boolean) {
        lastRequest?.let { fetchData(it, forceFetch) }
    }

    open suspend fun onFetchDataSuccess(request: REQ, response: RES, fetchEvent: MutableLiveData<FetchEvent>) {
        itemsLive.safeSetValue(createList(response) ?: emptyList())
        builtResponse = response
        dataLive.safeSetValue(response)
        fetchEvent.safeSetValue(FetchEvent.success())
    }

    open suspend fun onFetchDataError(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        onFetchDataFailed(e, fetchEvent)
    }

    open suspend fun onFetchDataFailed(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        fetchEvent.safeSetValue(FetchEvent.failed(e.message))
    }
}
