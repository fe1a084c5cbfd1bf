package com.ebay.kr.main.domain.search.sameItemLayer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import androidx.lifecycle.viewModelScope
import app.arch.binding.CacheSourceHolder
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import app.compose.support.ComposeUtils.Companion.ofHours
import kotlinx.coroutines.launch
import app.diff.ContainerDiffCallback
import app.diff.ItemCardWithSameImageListItem
import app.diff.ItemCardWithSameImageResponse
import app.diff.ItemDiffCallback
import app.tracking3.UtExposureTracker

class SameItemLayerViewModel(
    val mageCacheSource: CacheSourceHolder,
) : MageViewModel<Any?, Any?>(mageCacheSource as MageRepository<Any?, Any?>, ofHours(1), true) {
    /**
     * UI 출력용 checkbox list
     */
    private val checkedStates = ArrayList<ArrayList<Boolean>>()

    @JvmField val selectionState = UtExposureTracker()
    /**
     * Output order is the container entry, then one entry per card, then an optional "more" entry.
     * A null page or null data yields an empty list.
     */
    override fun fetchPage(page: Any?): Any? {
        return (page as ItemCardWithSameImageResponse?)?.data?.let { fetch ->
            val fltList = ArrayListForExposureListItem<Any>(page).apply {
                // When the card list grows, only the new cards get state entries and earlier
                // checks are kept. For example, 3 states and 5 cards appends entries for indexes 3
                // and 4. An equal or shorter list resets every state to false.
                if (checkedStates.size < (fetch.itemCardList?.size ?: 0)) {
                    // 기존 페이지 길이보다 page length가 길어졌을 경우 CheckBox에 대한 상태 값을 추가해야 함
                    (checkedStates.size until (fetch.itemCardList?.size ?: 0)).forEach { cardsIndex ->
                        fetch.itemCardList?.getOrNull(cardsIndex).let { card ->
                            checkedStates.add(ArrayList<Boolean>().apply {
                                // A card without info or options still gets an empty list, so
                                // state indexes stay aligned with card indexes.
                                card?.info?.options?.size?.let { repeat(it) { add(false) } }
                            })
                        }
                    }
                } else {
                    checkedStates.clear()
                    fetch.itemCardList
                        ?.forEach {
                            checkedStates.add(ArrayList<Boolean>().apply {
                                it.info.options?.size?.let { repeat(it) { add(false) } }
                            })
                        }
                }
                add(ContainerDiffCallback(fetch))
                fetch.itemCardList?.forEachIndexed { cardsIndex, card ->
                    add(
                        ItemCardWithSameImageListItem(
                            data = card,
                            index = cardsIndex,
                            optionExpandedList = checkedStates.get(cardsIndex),
                        )
                    )
                }
                fetch.more?.let {
                    add(ItemDiffCallback(it))
                }
            }
            fltList
        } ?: emptyList<Any>()
    }

    /**
     * Always hands back the same exposure tracker.
     */
    override fun createRetryJob(): UtExposureTracker {
        return selectionState
    }

    /**
     * TokenException is rewrapped as FetchException, keeping only its message. Other exceptions
     * pass through unchanged.
     */
    override suspend fun onFetchException(thr: Exception, state: MutableLiveData<FetchEvent>) {
        when (thr) {
            is TokenException -> {
                super.onFetchException(FetchException(thr.message), state)
            }

            else -> {
                super.onFetchException(thr, state)
            }
        }
    }

    fun fetchDataPartialLink(partialLink: String) {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchDataPartialLinkBody(partialLink, this@SameItemLayerViewModel)
        }
    }

    /**
     * The same-item header's delivery-fee switch was tapped ([item], the header's container row):
     * the layer is loaded again from the switch's toggle link, past the cache. A switch without a
     * link changes nothing.
     */
    fun postEvent(item: ContainerDiffCallback) {
        val link = item.container.deliveryFeeSwitch?.toggle?.link ?: return
        fetchDataPartialLink(link)
    }

    /**
     * Loads the layer from [rawUrl] (the dialog's "rawUrl" argument, when the dialog reloads);
     * [forcefully] skips the cache, as [fetchDataPartialLink] does.
     */
    fun loadItems(rawUrl: String, forcefully: Boolean) {
        fetchData(rawUrl, forcefully)
    }

    fun initDataPartialLink(partialLink: String) {
        viewModelScope.launch {
            initDataPartialLinkBody(partialLink, this@SameItemLayerViewModel)
        }
    }
}

/** Loads the page that [partialLink] names, past the cache (the layer's "more" link). */
private fun fetchDataPartialLinkBody(partialLink: String, model: SameItemLayerViewModel) {
    model.fetchData(partialLink, true)
}

/** Loads the layer's first page from [partialLink]; a cached page may serve. */
private fun initDataPartialLinkBody(partialLink: String, model: SameItemLayerViewModel) {
    model.fetchData(partialLink, false)
}
