/*
 * Runs the data side of a corner alarm screen on top of MageViewModel, which fetches a
 * CornerAlarmResult and publishes it through resultLiveData. Each action calls the repository
 * inside runCatching, so a failed call is dropped without a report. Delete calls reload the whole
 * result when they succeed. Broadcast and management calls publish a copy of the current result
 * with new parts. The shared alarmKeywords list is cleared by getBroadcastData, read by
 * markAlarmItems and sent as the filter by postAlarmException.
 */
package com.ebay.kr.homeshopping.corner.tabs.ui

import alarm.model.AlarmExceptionParam
import alarm.AlarmItem
import alarm.BroadcastData
import alarm.KeywordParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.ralmelix.common.AppPrefs
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerRepository
import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult
import com.ebay.kr.mage.arch.data.runInDataScope
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.publish
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SyroTroCornerAlarmViewModel @Inject constructor(
    val repository: HomeShoppingCornerRepository
) : MageViewModel<Unit, CornerAlarmResult>(repository) {

    /**
     * Carries a non-empty keyword whose broadcast lookup succeeded but returned no broadcast
     * items.
     */
    private val keywordEvent: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Carries the keyword after a successful post, or an empty string after a failed one, so
     * observers tell the two apart by emptiness.
     */
    private val postEvent: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * getAlarmKeywords returns this same list instead of a copy, so callers can edit it in place;
     * getBroadcastData clears it on every successful response.
     */
    private val alarmKeywords = ArrayList<String>()
    /**
     * Only getBroadcastDataFiltered updates this state.
     */
    private val loadState: MutableLiveData<FetchEvent> = MutableLiveData()

    override suspend fun createList(data: CornerAlarmResult?): List<ListItem<*>> {
        // A null result gives an empty list rather than failing.
        return data?.itemList ?: emptyList()
    }

    override suspend fun onFetchDataSuccess(
        request: Unit,
        response: CornerAlarmResult,
        fetchEvent: MutableLiveData<FetchEvent>
    ) {
        // The base handling runs first, and the settings below are written to AppPrefs after it.
        super.onFetchDataSuccess(request, response, fetchEvent)
        // Stores the alarm settings delivered with the response
        response.alarmSettings?.let { settings ->
            settings.alarmYn?.let {
                // Any value other than "Y" disables alarms, while a null alarmYn leaves the stored
                // setting unchanged.
                AppPrefs.setAlarmEnabled("Y" == it)
            }
            settings.alarmOption?.let { AppPrefs.setAlarmOption(it) }
            settings.alarmSubOption?.let { AppPrefs.setAlarmSubOption(it) }
        }
    }

    fun selectTab(type: CornerAlarmResult.TabType) {
        CornerAlarmResult.setCurrentTab(type)
        // Publishes a new copy so observers get a fresh value and re-read the current tab; if
        // nothing is loaded yet, the value stays null.
        resultLiveData.value = resultLiveData.value?.copy()
    }

    fun deleteAllAlarms(): Job {
        return viewModelScope.launch {
            runInDataScope {
                // The delete methods share this pattern: a failure leaves the list as it is, and
                // only a non-null result triggers reload.
                runCatching {
                    repository.deleteAllAlarms()
                }.getOrNull()?.let {
                    reload()
                }
            }
        }
    }

    fun deleteAllItemAlarm(): Job {
        return viewModelScope.launch {
            runInDataScope {
                runCatching {
                    repository.deleteAllItemAlarm()
                }.getOrNull()?.let {
                    reload()
                }
            }
        }
    }

    fun deleteItemAlarm(productId: String?): Job {
        return viewModelScope.launch {
            runInDataScope {
                runCatching {
                    repository.deleteItemAlarm(productId)
                }.getOrNull()?.let {
                    reload()
                }
            }
        }
    }

    fun deleteKeyword(keyword: String): Job {
        return viewModelScope.launch {
            runInDataScope {
                val param = KeywordParam(keyword)
                runCatching {
                    repository.deleteKeyword(param)
                }.getOrNull()?.let {
                    reload()
                }
            }
        }
    }

    fun getBroadcastData(keyword: String?): Job {
        return viewModelScope.launch {
            val arrayList = ArrayList<String>()
            // A null or empty keyword sends an empty list, and its result goes to the branch that
            // updates resultLiveData.
            if (!keyword.isNullOrEmpty()) {
                arrayList.add(keyword)
            }
            runInDataScope {
                runCatching {
                    repository.getBroadcastData(arrayList)
                }.getOrNull()?.let { response ->
                    getAlarmKeywords().clear()

                    if (keyword.isNotNullOrEmpty()) {
                        // No broadcast matches the keyword
                        if (response.broadcastItems.isNullOrEmpty()) {
                            keywordEvent.publish(Event(keyword))
                        }
                    } else {
                        // If no result has loaded yet, the copy is null and nothing is published.
                        resultLiveData.value?.copy(broadcastData = response, summary = response.summary)?.let {
                            resultLiveData.publish(it)
                        }
                    }
                }
            }
        }
    }

    fun getBroadcastDataFiltered(filterKeywordList: ArrayList<String>): Job {
        return viewModelScope.launch {
            // setValue runs before runInDataScope, so the loading state is set right away; the
            // later updates use postValue, which may be called from any thread.
            loadState.setValue(FetchEvent.loading())
            runInDataScope {
                val response = runCatching {
                    repository.getBroadcastData(filterKeywordList)
                }.getOrNull()
                if (response != null) {
                    // Keeps the current alarm items and takes the filtered broadcasts
                    val extra: ArrayList<AlarmItem>? = resultLiveData.value?.broadcastData?.alarmItems
                    resultLiveData.value?.copy(
                        broadcastData = BroadcastData(extra, response.broadcastItems),
                        summary = response.summary
                    )?.let {
                        resultLiveData.publish(it)
                    }
                    loadState.postValue(FetchEvent.success())
                } else {
                    loadState.postValue(FetchEvent.failed())
                }
            }
        }
    }

    fun getLoadState(): LiveData<FetchEvent> {
        return loadState
    }

    fun reload() {
        fetchData(Unit, true)
    }

    fun getKeywordEvent(): LiveData<Event<String>> {
        return keywordEvent
    }

    fun getAlarmKeywords(): ArrayList<String> {
        return alarmKeywords
    }

    fun markAlarmItems(): List<ListItem<*>> {
        // Changes the loaded items in place and returns that same list. With keywords ["a"], an
        // item keyed "a" is marked selected and one keyed "b" is not. With no keywords, every item
        // is unmarked.
        return resultLiveData.value?.broadcastData?.alarmItems?.also { extra ->
            extra.forEach { list ->
                list.isSelected = alarmKeywords.any { keyword -> list.keyword == keyword }
            }
        } ?: emptyList()
    }

    fun getPostEvent(): LiveData<Event<String>> {
        return postEvent
    }

    fun getManagementData(): Job {
        return viewModelScope.launch {
            runInDataScope {
                runCatching {
                    repository.getManagementData()
                }.getOrNull()?.let {
                    resultLiveData.value?.copy(managementData = it)?.let {
                        resultLiveData.publish(it)
                    }
                }
            }
        }
    }

    /**
     * On success this reloads the broadcasts filtered by the current alarm keywords, which also
     * drives loadState.
     */
    fun postAlarmException(bSep: Int): Job {
        return viewModelScope.launch {
            val param = AlarmExceptionParam(bSep)
            runInDataScope {
                runCatching {
                    repository.postAlarmException(param)
                }.getOrNull()?.let {
                    // Passes the shared list itself, so any edits made to it before the request is
                    // sent change the filter.
                    getBroadcastDataFiltered(getAlarmKeywords())
                }
            }
        }
    }

    fun postAlarmKeyword(keyword: String): Job {
        return viewModelScope.launch {
            runInDataScope {
                val param = KeywordParam(keyword)
                val response = runCatching {
                    repository.postAlarmKeyword(param)
                }.getOrNull()
                if (response != null) {
                    postEvent.publish(Event(keyword))
                } else {
                    postEvent.publish(Event(""))
                }
            }
        }
    }
}
