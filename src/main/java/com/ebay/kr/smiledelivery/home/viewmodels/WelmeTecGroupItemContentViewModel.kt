/*
 * Holds the state of a group item list, fetched with GroupItemArgs through the base list view
 * model. A success with no items becomes an empty fetch event, and an error posts one too.
 * createList maps each item to a row and publishes the group item count as a one-shot event on the
 * way. resetContent replaces the data with an empty GroupItemContent. fetchData clears the loading
 * flag before each fetch, while showLoading raises it.
 */
package com.ebay.kr.smiledelivery.home.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import com.ebay.kr.mage.common.extension.safeSetValue
import com.ebay.kr.smiledelivery.home.data.GroupItemContent
import com.ebay.kr.smiledelivery.home.data.GroupItemListItem
import com.ebay.kr.smiledelivery.home.repository.GroupItemRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import groupitem.GroupItemArgs
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class WelmeTecGroupItemContentViewModel @Inject constructor(
    welmeTecGroupItemRepository: GroupItemRepository
): BaseListViewModel<GroupItemArgs, GroupItemContent>(welmeTecGroupItemRepository) {
    private val mutableCount = MutableLiveData<Event<Long>>()
    val countLiveData: LiveData<Event<Long>> = mutableCount
    private val mutableLoading = MutableLiveData(Event(false))
    val loadingLiveData: LiveData<Event<Boolean>> = mutableLoading

    val pageTitle: String = getEventKey()
    val pageCategory: String = getCategoryKey()

    override suspend fun onFetchDataSuccess(
        request: GroupItemArgs,
        response: GroupItemContent,
        fetchEvent: MutableLiveData<FetchEvent>
    ) {
        super.onFetchDataSuccess(request, response, fetchEvent)
        val list = response.items

        // When items exist, nothing extra is published here; the rows come only from createList.
        if (list.isNullOrEmpty()) {
            fetchEvent.safeSetValue(FetchEvent.empty(getEventKey()))
        }
    }

    override suspend fun onFetchDataError(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        super.onFetchDataError(e, fetchEvent)
        postEmptyEvent()
    }

    fun resetContent() {
        // Uses setValue directly rather than safeSetValue, and LiveData allows setValue only on
        // the main thread.
        getDataLiveData().setValue(GroupItemContent())
    }

    private fun postEmptyEvent() {
        getFetchEvent().safeSetValue(FetchEvent.empty(getEventKey()))
    }

    override suspend fun createList(data: GroupItemContent?): List<ListItem<*>>? {
        // Null data yields an empty list and leaves the count event unchanged.
        data?: return listOf()
        val list = mutableListOf<ListItem<*>>()
        // The count comes from groupItemCount, not from the number of rows, so the two can differ.
        // It is published even when items is null and the list stays empty.
        mutableCount.safeSetValue(Event(data.groupItemCount))
        data.items?.let { list.addAll(it.map { item -> GroupItemListItem(item) }) }
        return list
    }

    override fun fetchData(request: GroupItemArgs, force: Boolean): Job {
        mutableLoading.safeSetValue(Event(false))
        return super.fetchData(request, force)
    }

    fun showLoading() {
        mutableLoading.safeSetValue(Event(true))
    }
}
