package com.ebay.kr.syrotro.corner.home

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.updateValue
import app.alarm.settings.HeaderInfo
import app.home.model.SyroTroResult
import app.config.TimedDataSource
import javax.inject.Inject
import kotlinx.coroutines.Job

class SyroTroCornerHomeViewModel @Inject constructor(
    fetcher: TimedDataSource,
) : MageViewModel<Any?, Any?>(fetcher) {

    val headerInfoData = MutableLiveData<HeaderInfo>()

    /**
     * The same header LiveData ([headerInfoData]), under the name the corner's item click reads
     * it by to hand the header to the alarm tab it opens.
     */
    @JvmField
    val tabState: MutableLiveData<HeaderInfo> = headerInfoData

    /**
     * The corner's tab entry as the corner's alarm item click (SyroTroCornerBinding3) reads it: its
     * [TabInfo.cornerId] is the current header the alarm tab is opened with.
     */
    @JvmField
    val tabInfo: TabInfo = TabInfo(headerInfoData)

    /** The same tab entry ([tabInfo]), as the corner header's click (SyroTroCornerBinding2) reads it. */
    @JvmField
    val corner: TabInfo = tabInfo

    /** The header the corner's tab screen is opened with, read from [header] when asked. */
    class TabInfo(private val header: MutableLiveData<HeaderInfo>) {
        val cornerId: HeaderInfo? get() = header.value
    }

    /** The corner's header ([headerInfoData]), as the corner screen observes it. */
    val headerInfo: MutableLiveData<HeaderInfo>
        get() = headerInfoData

    /**
     * Whether the corner list was last sent back to its top: the corner screen sets it when the
     * user changes or logs in or out.
     */
    var scrolledToTop: Boolean = false
    /** Fetches the corner's page as the home tab does (param false), past the cache when [forcefully]. */
    fun loadData(param: Any?, forcefully: Boolean): Job = fetchData(param, forcefully)

    override fun fetchPage(data: Any?): Any? {
        // A null result yields an empty list, never null.
        return (data as SyroTroResult?)?.buildDisplayList() ?: emptyList<Any>()
    }
    /**
     * Also called for cached pages.
     */
    override suspend fun onFetchDataSuccess(cache: Any?, page: Any?, call: MutableLiveData<FetchEvent>) {
        super.onFetchDataSuccess(cache, page, call)
        // The page is the list's state: stateMap hands it to fetchPage for the corner's rows.
        stateLiveData.updateValue(page)
        // With no header, headerInfoData keeps its previous value.
        (page as SyroTroResult).headerInfo?.also {
            headerInfoData.updateValue(it)
        }
    }
}
