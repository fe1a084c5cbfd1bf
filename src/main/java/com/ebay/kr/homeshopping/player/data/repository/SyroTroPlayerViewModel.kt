/*
 * Drives the home-shopping player screen. The base view model fetches a HomeShoppingResponse
 * through the repository, and createList turns it into header, tracking, item and footer rows,
 * which it publishes on listEvents while the raw response goes out on responseEvents. Token
 * failures are rewrapped as FetchException before the base error handling runs. Item clicks are
 * relayed as JSON strings on clickEvents. Favorite add and delete run in viewModelScope and report
 * through caller callbacks in the order before, then success or failure, then after.
 */
package com.ebay.kr.homeshopping.player.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.postEvent
import com.ebay.kr.mage.time.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import listitem.FooterListItem
import listitem.HeaderListItem
import listitem.ItemListItem
import listitem.TrackingListItem
import model.HomeShoppingRequest
import model.HomeShoppingResponse
import javax.inject.Inject

@HiltViewModel
class SyroTroPlayerViewModel @Inject constructor(
    repository: SyroTroPlayerRepository,
) : MageViewModel<HomeShoppingRequest, HomeShoppingResponse>(repository, TimeUtils.minutes(1), true) {
    private val playerRepository = repository
    /**
     * Must be assigned before any read, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: HomeShoppingRequest
    private val _responseEvents = MutableLiveData<Event<HomeShoppingResponse>>()
    val responseEvents: LiveData<Event<HomeShoppingResponse>> = _responseEvents

    private val _listEvents = MutableLiveData<Event<List<ListItem<*>>>>()
    val listEvents: LiveData<Event<List<ListItem<*>>>> = _listEvents

    private val _clickEvents = MutableLiveData<Event<String?>>()
    val clickEvents: LiveData<Event<String?>> = _clickEvents

    /**
     * Always returns an empty list, so the base list stays empty and rows reach the UI only
     * through listEvents. For non-null data the row list is posted before the response event, and
     * null data posts nothing.
     */
    override suspend fun createList(data: HomeShoppingResponse?): List<ListItem<*>> {
        data?.let {
            buildItemList(data)
            _responseEvents.postEvent(Event(data))
        }
        return listOf()
    }

    override suspend fun onFetchDataSuccess(request: HomeShoppingRequest, response: HomeShoppingResponse, fetchEvent: MutableLiveData<FetchEvent>) {
        super.onFetchDataSuccess(request, response, fetchEvent)
    }

    /**
     * A response with a header and three items yields six rows: header, tracking, the three items,
     * then footer. With no items or an empty item list, the tracking row is skipped too.
     */
    private fun buildItemList(data: HomeShoppingResponse?) {
        val list = mutableListOf<ListItem<*>>()
        if (data != null) {
            data.header?.let {
                list.add(HeaderListItem(it, data.broadcast))
            }
            data.items?.let {
                if (it.isNotEmpty()) {
                    val trackingInfo = data.header?.trackingInfo?.utsTrackingData()
                    list.add(TrackingListItem(trackingInfo))
                    // Flags the response's own last item object before it is wrapped, so the flag
                    // persists on the response data.
                    it.last().markAsLast(true)
                    it.forEach { item ->
                        list.add(ItemListItem(item))
                    }
                }
            }

            // Added whenever data is non-null, even with no header or apiResult, in which case its
            // text is null.
            list.add(FooterListItem(data.header?.apiResult?.text()))
        }
        _listEvents.postEvent(Event(list))
    }

    /**
     * A TokenException is passed on as a FetchException carrying only its message. Every other
     * exception reaches the base handler unchanged.
     */
    override suspend fun onFetchException(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        if (e is TokenException) {
            super.onFetchException(FetchException(e.message), fetchEvent)
            return
        }

        super.onFetchException(e, fetchEvent)
    }

    /**
     * The click payload is forwarded as is, including null.
     */
    fun postClickItem(jsonClickItem: String?) {
        _clickEvents.postEvent(Event(jsonClickItem))
    }

    fun addFavoriteItem(
        itemNo: String,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit,
    ) = viewModelScope.launch {
        // onBefore and onAfter always run around the call. A thrown failure other than
        // ApiResultException triggers neither onSuccess nor onFailure.
        onBefore()
        val result = runCatching {
            playerRepository.addFavoriteItem(itemNo, FavoriteSection.HOME_SHOPPING)
        }

        if (result.isSuccess) {
            onSuccess()
        }

        // A result exception that carries the success code still counts as success
        result.exceptionOrNull()?.let {
            if (it is ApiResultException) {
                // Any other result code is reported as a failure with the exception itself.
                if (it.resultCode == StarGateResultCode.Success.code) {
                    onSuccess()
                } else {
                    onFailure(it)
                }
            }
        }
        onAfter()
    }

    fun deleteFavoriteItem(
        itemNo: String,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit,
    ) = viewModelScope.launch {
        // Same callback order and result rules as addFavoriteItem, but using the delete call.
        onBefore()
        val result = runCatching {
            playerRepository.deleteFavoriteItem(itemNo, FavoriteSection.HOME_SHOPPING)
        }

        if (result.isSuccess) {
            onSuccess()
        }

        // A result exception that carries the success code still counts as success
        result.exceptionOrNull()?.let {
            if (it is ApiResultException) {
                if (it.resultCode == StarGateResultCode.Success.code) {
                    onSuccess()
                } else {
                    onFailure(it)
                }
            }
        }
        onAfter()
    }
}
