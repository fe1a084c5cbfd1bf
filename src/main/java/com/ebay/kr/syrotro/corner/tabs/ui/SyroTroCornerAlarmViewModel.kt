package com.ebay.kr.syrotro.corner.tabs.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import app.config.DefaultDataSource
import kotlinx.coroutines.launch

class SyroTroCornerAlarmViewModel(
    val source: DefaultDataSource,
) : MageViewModel<Any?, Any?>(source) {
    val alarmLiveData = MutableLiveData<app.arch.event.OneShotEvent<Any?>>()
    @JvmField
    val itemAlarmList = arrayListOf<String>()
    val broadcastLiveData = MutableLiveData<ArrayList<Any>>()
    @JvmField
    val keywordLiveData = MutableLiveData<app.arch.event.OneShotEvent<String>>()

    /**
     * The broadcast tab's keyword row events (app.syrotro.corner.AlarmBroadcastEvent: register a
     * keyword or ask for the alarm; AlarmKeywordEvent: a registered keyword picked), which its
     * container handles; [keywordLiveData] carries broadcast codes.
     */
    val keywordEvents = MutableLiveData<app.arch.event.OneShotEvent<Any>>()

    /** Keyword registration lives in the management tab, which is shown. */
    fun onCornerKeywordRegisterClicked() = setTabType(CornerAlarmResult.TabType.MANAGEMENT)

    /** The corner's alarms are asked for from the broadcast tab, which is shown. */
    fun onCornerAlarmRequested() = setTabType(CornerAlarmResult.TabType.BROADCAST)

    /**
     * A registered keyword picked: it joins the alarm filters ([itemAlarmList]) or, when it was one,
     * leaves them, and the broadcasts are loaded again for the filters.
     */
    fun onKeywordSelect(item: alarm.model.AlarmKeywordModel) {
        val keyword = item.getKeyword() ?: return
        if (!itemAlarmList.remove(keyword)) {
            itemAlarmList.add(keyword)
        }
        loadBroadcastDataFiltered(ArrayList<Any>(itemAlarmList))
    }

    /**
     * currentTab lives on CornerAlarmResult rather than on this instance. Posting a copy gives
     * observers a new object, so they redraw for the new tab. If no page is loaded, null is
     * posted.
     */
    fun setTabType(tabType: CornerAlarmResult.TabType) {
        CornerAlarmResult.currentTab = tabType
        pageLiveData.setValue((pageLiveData.getValue() as CornerAlarmResult?)?.copy())
    }

    /** A tab of the corner's two-tab header picked (CornerAlarmTabBinding's clicks): [setTabType]. */
    fun onTabSelected(tabType: CornerAlarmResult.TabType) = setTabType(tabType)

    fun loadBroadcastData(dateStr: String) {
        // The result is not used here. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            source.getBroadcastData(dateStr)
        }
    }

    fun loadBroadcastDataFiltered(companyIdList: ArrayList<Any>) {
        viewModelScope.launch {
            source.getBroadcastDataFiltered(companyIdList)
        }
    }

    /**
     * The broadcasts for the keyword filters as the category tab row (CategoryTabBinding) passes
     * them, [itemAlarmList] itself: loaded from a copy, as [onKeywordSelect] does.
     */
    fun loadBroadcastDataFiltered(keywords: List<String>) = loadBroadcastDataFiltered(ArrayList<Any>(keywords))

    fun postAlarmKeyword(keyword: String) {
        viewModelScope.launch {
            source.postAlarmKeyword(keyword)
        }
    }

    fun deleteKeyword(keyword: String) {
        viewModelScope.launch {
            source.deleteKeyword(keyword)
        }
    }

    fun loadManagementData() {
        viewModelScope.launch {
            source.getManagementData()
        }
    }

    fun deleteItemAlarm(goodscode: String) {
        viewModelScope.launch {
            source.deleteItemAlarm(goodscode)
        }
    }

    fun deleteAllItemAlarm() {
        viewModelScope.launch {
            source.deleteAllItemAlarm()
        }
    }

    fun deleteAllAlarms() {
        viewModelScope.launch {
            source.deleteAllAlarms()
        }
    }

    fun postAlarmException(companyId: Int) {
        viewModelScope.launch {
            source.postAlarmException(companyId)
        }
    }

    /**
     * commit() writes synchronously. firstYn "Y" stores true and any other value stores false. A
     * null field leaves its preference unchanged.
     */
    override suspend fun onFetchDataSuccess(viewItem: Any?, result: Any?, liveData: MutableLiveData<com.ebay.kr.mage.arch.event.FetchEvent>) {
        // The alarm tab's fetch always answers with a CornerAlarmResult.
        val data = result as CornerAlarmResult
        super.onFetchDataSuccess(viewItem, data, liveData)
        data.alarmAgreementInfo?.apply {
            firstYn?.let {
                val editor = PrefsStore.getPreferences().edit()
                editor.putBoolean("home_shopping_alarm_agree", "Y" == it)
                editor.commit()
            }
            broadcastReceiveYn?.let {
                val editor = PrefsStore.getPreferences().edit()
                editor.putString("PREF_SYROTRO_ALARM_ON", it)
                editor.commit()
            }
        }
    }

    /**
     * A null result gives an empty list.
     */
    override fun fetchPage(item: Any?): Any? {
        val result = item as CornerAlarmResult?
        return if (result != null) result.buildItemList() else emptyList<Any>()
    }
}
