/*
 * Drives the timetable tab. selectDate turns a picked date index and company id into a
 * TimetablePostParam and fetches it, and the success and failure handlers turn the outcome into
 * timetableItems. fetchPage returns an empty list, so the rows come only from onFetchDataSuccess,
 * which rebuilds them from resultLiveData using selectedTab and isScheduleLoaded. The noSchedule
 * flag follows the last list built: createNoScheduleItems sets it and a non-empty build clears it.
 * The favorite methods pass their callbacks to the shared add or delete request on viewModelScope.
 */
package com.ebay.kr.syrotro.corner.tabs.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import alarm.model.DateModel
import alarm.model.TimetablePostParam
import app.config.DefaultDataSource
import app.home.model.OptionDiffCallback
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.common.extension.updateValue
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CornerTimetableViewModel(
    val source: DefaultDataSource
) : MageViewModel<Any?, Any?>(source) {

    @JvmField
    var loading = false
    var pageIndex = 0

    var isScheduleLoaded = false

    /**
     * Holds the company id from the last selectDate call; the header passes it back when only the
     * date changes.
     */
    @JvmField
    var selectedDate: String? = null

    var noSchedule: Boolean = false

    /**
     * Index of the picked date, changed only through selectDate.
     */
    var selectedTab = 3
        private set

    /** The date the timetable was opened on (the fragment's DATE argument), asked for until a date is picked. */
    var date: String? = null

    val timetableItems = MutableLiveData<Any?>()
    /**
     * One-shot events the timetable's rows follow (the corner's on-air timer ticks and the
     * broadcast rows' login prompt), each delivered once per row key.
     */
    val dateItems = MutableLiveData<app.arch.event.OneShotEvent<Any>>()

    /** The fetched timetable (resultData), under the name the day and view-all rows read it by. */
    val timetableResult: androidx.lifecycle.LiveData<Any?>
        get() = resultLiveData

    /**
     * Returns no rows; timetableItems is filled in onFetchDataSuccess instead.
     */
    override fun fetchPage(data: Any?): List<Any> {
        return listOf()
    }

    /**
     * Precondition: the fetch parameter is a TimetablePostParam and the result a
     * CornerTimetableResult; other types throw ClassCastException.
     */
    override suspend fun onFetchDataSuccess(data: Any?, result: Any?, liveData: MutableLiveData<FetchEvent>) {
        onFetchDataSuccess(item = data as TimetablePostParam, data = result as CornerTimetableResult, liveData)
    }

    suspend fun onFetchDataSuccess(item: TimetablePostParam, data: CornerTimetableResult, liveData: MutableLiveData<FetchEvent>) {
        // The base handler runs first, and the list is then built from resultLiveData rather than
        // from data.
        super.onFetchDataSuccess(item, data, liveData)

        (resultLiveData.value as CornerTimetableResult?)?.let { result ->
            if ((result.beforeBroadcastTimeTableList != null && result.beforeBroadcastTimeTableList.size > 0) or
                (result.liveBroadcastTimeTableList != null && result.liveBroadcastTimeTableList.size > 0) or
                (result.afterBroadcastTimeTableList != null && result.afterBroadcastTimeTableList.size > 0)
            ) {
                // One non-empty list among before, live and after is enough; all three null or
                // empty gives the no-schedule row, as does a null result.
                timetableItems.updateValue(result.buildTimetableItems(selectedTab, isScheduleLoaded))

                noSchedule = false
            } else {
                timetableItems.updateValue(createNoScheduleItems())
            }
        } ?: run {
            timetableItems.updateValue(createNoScheduleItems())
        }
    }

    override suspend fun onFetchException(exception: Exception, liveData: MutableLiveData<FetchEvent>) {
        super.onFetchException(exception, liveData)

        // A failed fetch shows the no-schedule row too, which also sets noSchedule.
        timetableItems.setValue(createNoScheduleItems())
    }

    fun addFavoriteItem(
        itemNo: String,
        itemRequestRef: Function0<Any?>,
        listener: Function1<Throwable, *>,
        addFavoriteUrlProvider: Function0<*>,
        onComplete: Function0<Any?>
    ) {
        viewModelScope.launch {
            addFavoriteItemRequest(
                addFavoriteUrlProvider,
                this@CornerTimetableViewModel,
                itemNo,
                itemRequestRef,
                listener,
                onComplete
            )
        }
    }

    fun deleteFavoriteItem(
        itemNo: String,
        itemRequestRef: Function0<Any?>,
        listener: Function1<Throwable, *>,
        deleteFavoriteUrlProvider: Function0<*>,
        onComplete: Function0<Any?>
    ) {
        viewModelScope.launch {
            deleteFavoriteItemRequest(
                deleteFavoriteUrlProvider,
                this@CornerTimetableViewModel,
                itemNo,
                itemRequestRef,
                listener,
                onComplete
            )
        }
    }

    /**
     * The same index sets selectedTab and picks the marked date entry, so position 2 fetches the
     * third marked date; a null companyId is passed through unchanged.
     */
    fun selectDate(position: Int, companyId: String?) {
        selectedTab = position
        selectedDate = companyId

        val result = resultLiveData.value as CornerTimetableResult?

        val markedList = result?.markSelectedDate(selectedTab) ?: emptyList()
        // If the index is out of range or there is no result, this is null and the opened date,
        // else today's date, is used.
        val markedDate = markedList.getOrNull(position) as DateModel?
        val broadcastDate =
            markedDate?.getOriginDate() ?: date ?: SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())

        val postParam = TimetablePostParam(broadcastDate, companyId)

        fetchData(postParam, true)
    }

    /**
     * Sets noSchedule to true every time it builds the list, then returns the NoSchedule row
     * followed by an OptionDiffCallback.
     */
    fun createNoScheduleItems(): ArrayList<Any> {
        noSchedule = true

        val item = BroadcastItemModel().apply {
            timetableType = CornerTimetableResult.TimetableType.NoSchedule
        }
        return arrayListOf(
            item,
            OptionDiffCallback()
        )
    }
}
