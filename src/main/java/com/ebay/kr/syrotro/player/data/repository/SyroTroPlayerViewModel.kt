/*
 * Loads one broadcast page and turns it into the player's list rows and broadcast state, and adds
 * or removes favourite goods. The MageViewModel base runs the fetch through the repository. On
 * success, onFetchDataSuccess passes the result to fetchPage, which publishes the rows through
 * playerItems and the raw result through broadcast. A token failure goes to the base's error path
 * as a FetchException. The favourite calls run in viewModelScope and report back only through
 * their callbacks.
 */
package com.ebay.kr.syrotro.player.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import broadcast.model.BroadcastInfoResult
import broadcast.model.VideoLayerParam

import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.updateValue

import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

import ui.playinfo.PlayInfoAllBtnItem
import ui.playinfo.PlayInfoBundleListItem
import ui.playinfo.PlayInfoHeaderItem
import ui.playinfo.PlayInfoListItem

import app.compose.support.ComposeUtils

class SyroTroPlayerViewModel @Inject constructor(
    private val broadcastRepository: BroadcastPagingRepository
) : MageViewModel<VideoLayerParam, BroadcastInfoResult>(broadcastRepository, ComposeUtils.ofHours(1), true) {
    /**
     * Not read in this class; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: VideoLayerParam

    private val _broadcastState = MutableLiveData<Event<BroadcastInfoResult?>>()
    val broadcast: LiveData<Event<BroadcastInfoResult?>> = _broadcastState

    private val _playerItemsState = MutableLiveData<Event<List<Any>>>()
    val playerItems: LiveData<Event<List<Any>>> = _playerItemsState

    /**
     * Mutable and exposed as a plain field, so other code can post to it; favorites is a read-only
     * view of the same object. Nothing in this class writes it.
     */
    @JvmField
    val favoriteState = MutableLiveData<app.arch.event.OneShotEvent<String>>()
    val favorites: LiveData<app.arch.event.OneShotEvent<String>> = favoriteState

    override suspend fun onFetchDataSuccess(
        param: VideoLayerParam,
        result: BroadcastInfoResult,
        liveData: MutableLiveData<FetchEvent>
    ) {
        super.onFetchDataSuccess(param, result, liveData)
        // The fetched page becomes the player's rows and broadcast (fetchPage hands them on).
        fetchPage(result)
    }

    /**
     * A TokenException is re-wrapped as a FetchException that keeps only its message. Any other
     * exception reaches the base unchanged.
     */
    override suspend fun onFetchException(e: Exception, liveData: MutableLiveData<FetchEvent>) {
        if (e is TokenException) {
            super.onFetchException(FetchException(e.message), liveData)
        } else {
            super.onFetchException(e, liveData)
        }
    }

    /**
     * Rows come in a fixed order: the represent item, then a header and one row per bundle item,
     * then the all button last. Example: a represent item with 3 bundle items gives 1 + 1 + 3 + 1
     * = 6 rows. A null page returns early and publishes nothing. The return value is always empty;
     * the rows reach the screen only through LiveData.
     */
    override fun fetchPage(page: Any?): List<Any> {
        val pageResult = page as BroadcastInfoResult? ?: return emptyList()
        val items = mutableListOf<Any>()

        val representItem = pageResult.representItem
        if (representItem != null) {
            items.add(PlayInfoListItem(representItem, pageResult.broadcast))
        }

        val bundleItemList = pageResult.bundleItemList
        if (!bundleItemList.isNullOrEmpty()) {
            items.add(PlayInfoHeaderItem(representItem?.tracking?.getLiveCollection()))
            // select() is called on the first bundle item before any row wraps it.
            bundleItemList.first().select()
            bundleItemList.forEach { items.add(PlayInfoBundleListItem(it)) }
        }

        // Added even without a represent item, in which case the item number passed is null.
        items.add(PlayInfoAllBtnItem(representItem?.item?.no))

        // The rows are posted before the broadcast result.
        _playerItemsState.updateValue(Event(items, null))
        _broadcastState.updateValue(Event(pageResult, null))

        return emptyList()
    }

    /**
     * The callbacks run in this order: beforeRequest, then onSuccess or onError, then onFinally
     * whatever the outcome. A null callback is skipped.
     */
    fun addFavoriteItem(
        itemNo: String,
        beforeRequest: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        onSuccess: (() -> Unit)?,
        onFinally: (() -> Unit)?
    ) {
        viewModelScope.launch {
            beforeRequest?.invoke()
            try {
                broadcastRepository.addFavoriteItem(itemNo)
                onSuccess?.invoke()
            } catch (e: Exception) {
                onError?.invoke(e)
            } finally {
                onFinally?.invoke()
            }
        }
    }

    /**
     * Same callback order and error handling as addFavoriteItem.
     */
    fun deleteFavoriteItem(
        itemNo: String,
        beforeRequest: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        onSuccess: (() -> Unit)?,
        onFinally: (() -> Unit)?
    ) {
        viewModelScope.launch {
            beforeRequest?.invoke()
            try {
                broadcastRepository.deleteFavoriteItem(itemNo)
                onSuccess?.invoke()
            } catch (e: Exception) {
                onError?.invoke(e)
            } finally {
                onFinally?.invoke()
            }
        }
    }
}
