package com.ebay.kr.mage.arch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.time.TimeDuration

/**
 * The mage view model a screen's view model extends by this name (renewal item page's Q&A and claim,
 * the smile-delivery corner home; the Hilt dialog fragments bound their VM by it): a [MageViewModel]
 * over [repository] that refreshes after [refreshInterval] when [autoRefresh] is on.
 */
abstract class BaseViewModel<K, R>(
    repository: MageRepository<K, R>,
    refreshInterval: TimeDuration,
    autoRefresh: Boolean,
) : MageViewModel<K, R>(repository, refreshInterval, autoRefresh) {
    /** The last response fetched (the same LiveData as [resultLiveData]). */
    val responseLive: MutableLiveData<R?>
        get() = resultLiveData

    /** The last response's LiveData, for a subclass that posts a response of its own (an error page). */
    fun mutableData(): MutableLiveData<R?> = resultLiveData

    /** A failed fetch, handled by this name in a subclass; by default shown as every fetch failure is. */
    open suspend fun onFetchError(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        super.onFetchException(e, fetchEvent)
    }

    override suspend fun onFetchException(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        onFetchError(e, fetchEvent)
    }
}
