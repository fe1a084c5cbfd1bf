/*
 * Holds the state of the best-items list. The base list view model fetches a BestResponse from the
 * repository, and this class turns it into rows and one-shot events. On success, an empty item
 * list becomes an empty fetch event; otherwise the landing info is published once. An error also
 * posts an empty event. createList places the items between a header row and a footer row built
 * from the page info. Loading flags and cart actions are exposed as events, and CartHandler writes
 * into the cart stream.
 */
package com.ebay.kr.smiledelivery.home.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarketui.activity.cart.CartAction
import com.ebay.kr.gmarketui.activity.cart.CartHandler
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseListViewModel
import com.ebay.kr.mage.common.extension.safeSetValue
import com.ebay.kr.renewal_vip.presentation.detail.data.FooterListItem
import com.ebay.kr.smiledelivery.home.data.BestHeaderItem
import com.ebay.kr.smiledelivery.home.data.BestItemListItem
import com.ebay.kr.smiledelivery.home.data.BestLandingInfo
import com.ebay.kr.smiledelivery.home.data.BestResponse
import com.ebay.kr.smiledelivery.home.repository.BestRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class WelmeTecBestViewModel @Inject constructor(
    welmeTecBestRepository: BestRepository
) : BaseListViewModel<Unit, BestResponse>(welmeTecBestRepository) {

    private val list = MutableLiveData<Event<BestLandingInfo>>()
    val listLiveData: LiveData<Event<BestLandingInfo>> = list

    /**
     * Starts as false. fetchData resets it to false, and only showLoading sets it to true.
     */
    private val loading = MutableLiveData(Event(false))
    val loadingLiveData: LiveData<Event<Boolean>> = loading

    private val cart = MutableLiveData<Event<CartAction>>()
    val cartLiveData: LiveData<Event<CartAction>> = cart
    val cartHandler = CartHandler(cart)

    val pageTitle: String = getEventKey()
    val pageCategory: String = getCategoryKey()

    override suspend fun onFetchDataSuccess(
        request: Unit,
        response: BestResponse,
        fetchEvent: MutableLiveData<FetchEvent>
    ) {
        super.onFetchDataSuccess(request, response, fetchEvent)

        val list = response.items

        // Null and empty both count as no items, and in that case the landing info is not
        // published.
        if (list.isNullOrEmpty()) {
            fetchEvent.safeSetValue(FetchEvent.empty(getEventKey()))
        } else {
            this.list.safeSetValue(Event(response.landingInfo))
        }
    }

    override suspend fun onFetchDataError(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        super.onFetchDataError(e, fetchEvent)
        postEmptyEvent()
    }

    private fun postEmptyEvent() {
        getFetchEvent().safeSetValue(FetchEvent.empty(getEventKey()))
    }

    /**
     * The header and footer rows are added even when data is null, so a missing response still
     * yields two rows with null page info. For example, three items give five rows.
     */
    override suspend fun createList(data: BestResponse?): List<ListItem<*>>? {
        val list = mutableListOf<ListItem<*>>()
        val itemList = data?.items
        list.add(BestHeaderItem(data?.pageInfo))

        itemList?.run {
            forEach {
                // Items without a quantity are listed with a quantity of one
                if (it.quantity == 0)
                    // This writes into the fetched item object itself, so the change stays in the
                    // response data.
                    it.quantity = 1
                list.add(BestItemListItem(it))
            }
        }

        list.add(FooterListItem(data?.pageInfo))
        return list
    }

    /**
     * Clears the loading flag before delegating, so each fetch starts with loading false.
     */
    override fun fetchData(request: Unit, force: Boolean): Job {
        loading.safeSetValue(Event(false))
        return super.fetchData(request, force)
    }

    /** Fetches the list again, past the repository's cache when [force]. */
    fun reload(force: Boolean) {
        fetchData(Unit, force)
    }

    fun showLoading() {
        loading.safeSetValue(Event(true))
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // Cancels the fetch job that may still be running when the view model is cleared.
        getFetchJob().cancel()
    }
}
