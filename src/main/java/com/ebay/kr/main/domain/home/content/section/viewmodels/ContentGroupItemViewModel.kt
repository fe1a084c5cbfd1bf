/*
 * Loads a group page through the section data store and turns its items into ContentGroupItemData
 * rows for a sheet. fetchData resets the loading event and hands a String request to the base
 * fetch. onFetchDataSuccess passes only pages with items to the base class and to stateLiveData;
 * empty pages and fetch exceptions both end in a failed event carrying errorText. clickEvent and
 * loadingState are the same LiveData.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.main.domain.home.content.section.repository.SectionDataStore
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.taobao.analysis.v3.b_2
import app.arch.event.ErrorEvent
import app.arch.event.OneShotEvent
import kotlinx.coroutines.Job
import app.home.model2.ContentGroupItemData
import model.GroupPageData

class ContentGroupItemViewModel(
    repository: SectionDataStore,
) : MageViewModel<Any?, Any?>(repository) {
    private val mutableItems = MutableLiveData<OneShotEvent<Int>>()
    val itemCount: LiveData<OneShotEvent<Int>> = mutableItems
    /**
     * Starts with a false event, so observers of loadingState and clickEvent see a value before
     * any fetch.
     */
    private val mutableLoadingState =
        MutableLiveData<OneShotEvent<Boolean>>(OneShotEvent(false, null))
    val loadingState: LiveData<OneShotEvent<Boolean>> = mutableLoadingState

    /** The loading state as the dialog's row click posts to it: a true event ends the loading. */
    @JvmField
    val clickEvent: MutableLiveData<OneShotEvent<Boolean>> = mutableLoadingState
    val failMessage: String = errorText
    val emptyMessage: String = emptyText

    override fun fetchPage(data: Any?): Any? {
        // A null page gives an empty list; a non-null value of another type fails this cast.
        val rawPage = data as GroupPageData? ?: return emptyList<ContentGroupItemData>()
        val items = rawPage.items
        // A null item list counts as 0; a page with three items gives 3.
        b_2.h(mutableItems, OneShotEvent(items?.size ?: 0, null))
        return ArrayList<ContentGroupItemData>().apply {
            if (items != null) {
                addAll(items.map(::ContentGroupItemData))
            }
        }
    }

    override fun fetchData(data: Any?, first: Boolean): Job {
        b_2.h(mutableLoadingState, OneShotEvent(false, null))
        // The request must be a String, or this cast throws.
        return super.fetchData(data as String, first)
    }

    override suspend fun onFetchDataSuccess(
        data: Any?,
        rawPage: Any?,
        liveEvent: MutableLiveData<FetchEvent>,
    ) {
        val items = (rawPage as GroupPageData).items
        // A page with null or no items counts as a failure, not as an empty success.
        if (!items.isNullOrEmpty()) {
            super.onFetchDataSuccess(data as String, rawPage, liveEvent)
            // The page is the state the sheet's rows are mapped from (stateMap runs fetchPage on it).
            stateLiveData.postValue(rawPage)
        } else {
            b_2.h(liveEvent, FetchEvent.failed(errorText))
        }
    }

    override suspend fun onFetchException(e: Exception, liveEvent: MutableLiveData<FetchEvent>) {
        super.onFetchException(e, liveEvent)
        b_2.h(liveEvent, FetchEvent.failed(errorText))
    }
}
