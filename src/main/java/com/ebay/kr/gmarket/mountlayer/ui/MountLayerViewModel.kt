/*
 * Turns repository search answers into list rows and republishes the latest answer. The base class
 * drives fetches with a SearchRequest. createList wraps each returned location in a
 * LocationListItem for the adapter. onFetchDataSuccess also pushes the raw response into result,
 * which the fragment watches to choose between the list and an empty message.
 */
package com.ebay.kr.gmarket.mountlayer.ui

import com.ebay.kr.gmarket.mountlayer.repository.MountLayerRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.safeSetValue
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model.LocationListItem
import model.LocationResult
import model.SearchRequest

@HiltViewModel
class MountLayerViewModel @Inject constructor(
    repository: MountLayerRepository
) : BaseListViewModel<SearchRequest, LocationResult>(repository) {
    override suspend fun createList(data: LocationResult?): List<ListItem<*>> {
        // A null response or null locations gives an empty list, so the adapter shows no rows.
        return data?.locations?.map { LocationListItem(it) } ?: emptyList()
    }

    /**
     * Holds null until the first successful fetch, and the fragment treats that null as no data.
     */
    private val result = MutableLiveData<LocationResult?>()

    /** The last search's answer, which the screen shows or reports as finding nothing. */
    fun liveData(): LiveData<LocationResult?> = result

    override suspend fun onFetchDataSuccess(request: SearchRequest, response: LocationResult, fetchEvent: MutableLiveData<FetchEvent>) {
        super.onFetchDataSuccess(request, response, fetchEvent)
        // Set after the base handling has run, with the same response the rows were built from.
        result.safeSetValue(response)
    }
}
