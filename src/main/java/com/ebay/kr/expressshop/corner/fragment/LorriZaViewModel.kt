/*
 * Builds the list for a corner screen from a fetched group list, and separately loads two side
 * results, best and event, each keyed by an integer code. Each side result has its own state and
 * items LiveData. createList maps each group through LorriZaItemMapper and drops nulls, or adds
 * one non-clickable sold-out row when there are no groups, and then appends a trailing
 * placeholder. The fetch methods store their code before requesting, so the retry methods can
 * reissue the last request.
 */
package com.ebay.kr.expressshop.corner.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.expressshop.corner.data.LorriZaItemMapper
import com.ebay.kr.expressshop.corner.repository.ExpressShopRepository
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.assignValue
import com.ebay.kr.mage.common.extension.hasAtLeast
import com.ebay.kr.mage.time.hours
import app.listing.PlaceholderItem
import dagger.hilt.android.lifecycle.HiltViewModel
import lorriza.LorriZaBestResult
import lorriza.LorriZaGroupList
import lorriza.SoldOutItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class LorriZaViewModel @Inject constructor(repository: ExpressShopRepository) :
    MageViewModel<Unit, LorriZaGroupList>(repository, 1.hours) {

    private val soldOutMessage = "판매 중인 상품이 없습니다."

    private val eventState = MutableLiveData<FetchEvent>()
    private val eventItems = MutableLiveData<LorriZaBestResult>()

    private val bestState = MutableLiveData<FetchEvent>()
    private val bestItems = MutableLiveData<LorriZaBestResult>()

    private var eventCode : Int? = null
    private var bestCode : Int? = null

    override suspend fun createList(data: LorriZaGroupList?): List<ListItem<*>>? {
        val list : MutableList<ListItem<*>> = mutableListOf()

        // If groups exist but the mapper returns null for all of them, no sold-out row is added
        // and the list holds only the placeholder.
        if(data?.groupList.hasAtLeast(1)){
            data?.groupList?.mapNotNull{ LorriZaItemMapper.map(it) }?.let {
                list.addAll(it)
            }
        }else{
            list.add(SoldOutItem(message = soldOutMessage, itemClickable = false))
        }
        // This runs in both branches, so the placeholder is always the last row.
        list.add(PlaceholderItem(null))
        return list
    }

    private val repository2 : ExpressShopRepository = repository
    fun fetchBestItemList(bestCode : Int): Job = launch{
        runCatching {
            // The code is stored before the request runs, so it is kept even when the fetch fails,
            // and retryBestItemList can reuse it.
            this@LorriZaViewModel.bestCode = bestCode
            bestState.value =
                FetchEvent.loading()
            repository2.fetchBestResult(bestCode)
        }.onFailure { t ->
            bestState.value =
                FetchEvent.failed(
                    when(t){
                        is FetchException,is HttpException,is NullPointerException -> {
                            getFetchFailedMessage()
                        }
                        else->{
                            getNetworkFailedMessage()
                        }
                    }
                )
        }.onSuccess {
                result ->
            bestItems assignValue result
            bestState.value =
                FetchEvent.success()
        }
    }

    /**
     * Same flow as fetchBestItemList, but using the event code, state and items.
     */
    fun fetchEventItemList(eventCode : Int): Job = launch{
        runCatching {
            this@LorriZaViewModel.eventCode = eventCode
            eventState.value =
                FetchEvent.loading()
            repository2.fetchEventResult(eventCode)
        }.onFailure { t ->
            eventState.value =
                FetchEvent.failed(
                    when(t){
                        is FetchException,is HttpException,is NullPointerException -> {
                            getFetchFailedMessage()
                        }
                        else->{
                            getNetworkFailedMessage()
                        }
                    }
                )
        }.onSuccess {
                result ->
            eventItems assignValue result
            eventState.value =
                FetchEvent.success()
        }
    }

    fun getBestItems(): MutableLiveData<LorriZaBestResult> = bestItems

    fun getSoldOutMessage() = soldOutMessage

    fun getEventItems(): MutableLiveData<LorriZaBestResult> = eventItems

    fun getBestState(): LiveData<FetchEvent>
            = bestState

    fun getEventState(): LiveData<FetchEvent>
            = eventState

    /**
     * Does nothing until fetchBestItemList has stored a code; retryEventItemList works the same
     * way with the event code.
     */
    fun retryBestItemList(){
        bestCode?.let { fetchBestItemList(it) }
    }
    fun retryEventItemList(){
        eventCode?.let { fetchEventItemList(it) }
    }

}
