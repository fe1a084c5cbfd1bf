/*
 * Holds the corner home screen's state. Fetched ListResponse data becomes list rows through
 * createList. After each successful fetch, the response's headerInfo, when present, is pushed to
 * headerInfoData for observers.
 */
package com.ebay.kr.homeshopping.corner.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerHomeRepository
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.set
import app.api.result.ResultAction
import cornerlist.ListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SyroTroCornerHomeViewModel @Inject constructor(
    val repository: HomeShoppingCornerHomeRepository
): MageViewModel<Boolean, ListResponse>(repository) {
    private val _resultLiveData = MutableLiveData<ResultAction>()
    val headerInfoData: LiveData<ResultAction>
        get() = _resultLiveData

    override suspend fun createList(data: ListResponse?): List<ListItem<*>> {
        // A null response yields an empty list, not an error row.
        return data?.toListItems() ?: emptyList()
    }

    override suspend fun onFetchDataSuccess(request: Boolean, response: ListResponse, fetchEvent: MutableLiveData<FetchEvent>) {
        super.onFetchDataSuccess(request, response, fetchEvent)
        // The header is published after the base success handling. A null headerInfo leaves the
        // previously published value in place.
        response.headerInfo?.let {
            _resultLiveData.set(it)
        }
    }
}
