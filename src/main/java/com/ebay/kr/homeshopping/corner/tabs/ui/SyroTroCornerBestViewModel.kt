/*
 * Drives the best tab. Fetched CornerBestResult data becomes rows through toUiItems, and a null
 * result is replaced by an error row plus footer. Adding or deleting a favorite runs in
 * viewModelScope and calls the caller's hooks in order: onBefore, then success or failure, then
 * onAfter. On success it posts a one-shot Event to favoriteEventLiveData, true for added and false
 * for removed.
 */
package com.ebay.kr.homeshopping.corner.tabs.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerBestRepository
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem
import com.ebay.kr.homeshopping.corner.tabs.data.CornerBestResult
import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.set
import filter.LoadingItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
internal class SyroTroCornerBestViewModel @Inject constructor(
    val repository: HomeShoppingCornerBestRepository
): MageViewModel<Unit, CornerBestResult>(repository) {
    private val _favoriteEventLiveData = MutableLiveData<Event<Boolean>>()
    val favoriteEventLiveData: LiveData<Event<Boolean>>
        get() = _favoriteEventLiveData

    fun reload() {
        // Refetches with the Unit request, since this screen's fetch takes no parameters.
        fetchData(Unit, true)
    }

    override suspend fun createList(data: CornerBestResult?): List<ListItem<*>> {
        // A null result shows the error row rather than an empty list.
        return data?.toUiItems() ?: createErrorList()
    }

    fun addFavoriteItem(
        goodsCode: String,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit
    ): Job {
        // The returned Job lets the caller cancel or join the request. It also ends when the
        // ViewModel's scope is cancelled.
        return viewModelScope.launch {
            onBefore()
            kotlin.runCatching {
                repository.addFavorite(goodsCode, FavoriteSection.HOME_SHOPPING)
            }.onSuccess {
                _favoriteEventLiveData.set(Event(true))
                onSuccess()
            }.onFailure { ex ->
                if (ex is ApiResultException) {
                    // An ApiResultException whose code equals StarGateResultCode.Success counts as
                    // success, so the event and onSuccess still fire. Any other code goes to
                    // onFailure. A failure that is not an ApiResultException calls neither
                    // callback.
                    when (ex.resultCode) {
                        StarGateResultCode.Success.code -> {
                            _favoriteEventLiveData.set(Event(true))
                            onSuccess()
                        }
                        else -> onFailure(ex)
                    }
                }
            }
            // Runs after every outcome, including failures that reached neither callback.
            onAfter()
        }
    }

    fun deleteFavoriteItem(
        goodsCode: String,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit
    ): Job {
        return viewModelScope.launch {
            onBefore()
            kotlin.runCatching {
                repository.deleteFavorite(goodsCode, FavoriteSection.HOME_SHOPPING)
            }.onSuccess {
                // Same flow as addFavoriteItem, but the event carries false to mark removal.
                _favoriteEventLiveData.set(Event(false))
                onSuccess()
            }.onFailure { ex ->
                if (ex is ApiResultException) {
                    when (ex.resultCode) {
                        StarGateResultCode.Success.code -> {
                            _favoriteEventLiveData.set(Event(false))
                            onSuccess()
                        }
                        else -> onFailure(ex)
                    }
                }
            }
            onAfter()
        }
    }

    /**
     * Fallback rows for a null result: an Error-typed CornerBestItem followed by the same
     * LoadingItem footer that toUiItems ends with.
     */
    fun createErrorList(): List<ListItem<*>> {
        return mutableListOf<ListItem<*>>().apply {
            add(
                CornerBestItem().apply {
                    type = CornerBestItem.Type.Error
                }
            )
            add(LoadingItem())
        }
    }
}
