/*
 * Loads a corner's timetable by date and company, turns the result into list items for
 * timetableItems, and adds or removes favorites. getCornerHomeData stores selectedDatePosition and
 * selectedCompanyId, then calls the base class's fetchData. The fetch callbacks read the base
 * class's dataLiveData and build the list from that selected position and dataLoaded. An empty
 * result or a failed fetch shows a placeholder list instead. Favorite calls report through the
 * caller's callbacks and through favoriteResultEvent.
 */
package com.ebay.kr.homeshopping.corner.tabs.ui

import javax.inject.Inject
import model.TimetableRequest
import model.TimetableSlot
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.homeshopping.corner.repository.CornerRepository
import com.ebay.kr.syrotro.corner.tabs.data.CornerCompanyModel
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult
import com.ebay.kr.homeshopping.corner.tabs.data.TimetableStatusItem
import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.hasItems
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.update
import dagger.hilt.android.lifecycle.HiltViewModel
import filter.LoadingItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@HiltViewModel
class SyroTroCornerTimetableViewModel @Inject constructor(
    val repository: CornerRepository,
) : MageViewModel<TimetableRequest, CornerTimetableResult>(repository) {

    /**
     * Set to true by applyTimetableResult whenever a current list exists, and passed into
     * buildListItems on the next successful fetch.
     */
    var dataLoaded: Boolean = false

    var selectedDate: String? = null

    var selectedCompanyId: String? = null

    private val _timetableItems = MutableLiveData<List<ListItem<*>>?>()
    val timetableItems: LiveData<List<ListItem<*>>?>
        get() = _timetableItems

    private val _favoriteResultEvent = MutableLiveData<Event<Boolean>>()
    val favoriteResultEvent: LiveData<Event<Boolean>>
        get() = _favoriteResultEvent

    /**
     * Returns no items because the visible list is built in onFetchDataSuccess and written to
     * _timetableItems instead.
     */
    override suspend fun createList(data: CornerTimetableResult?): List<ListItem<*>> = emptyList()

    override suspend fun onFetchDataSuccess(
        request: TimetableRequest,
        response: CornerTimetableResult,
        fetchEvent: MutableLiveData<FetchEvent>
    ) {
        super.onFetchDataSuccess(request, response, fetchEvent)
        // Read only after the base class has handled the response, so it reflects whatever the
        // base class stored.
        val parsed = dataLiveData.value
        if (parsed != null) {
            // The non-short-circuit `or` evaluates all three checks, and any one list passing
            // hasItems(0) is enough to build real items.
            val hasData = parsed.slots.hasItems(0) or
                parsed.statuses.hasItems(0) or
                parsed.dates.hasItems(0)
            if (hasData) {
                _timetableItems.update(parsed.buildListItems(selectedDatePosition, dataLoaded))
                // showingPlaceholder is cleared only here; createPlaceholderList is what sets it
                // back to true.
                showingPlaceholder = false
            } else {
                _timetableItems.update(createPlaceholderList())
            }
        } else {
            _timetableItems.update(createPlaceholderList())
        }
    }

    override suspend fun onFetchException(e: Exception, fetchEvent: MutableLiveData<FetchEvent>) {
        super.onFetchException(e, fetchEvent)
        // A failed fetch always ends in the placeholder list, whatever the exception.
        _timetableItems.value = createPlaceholderList()
    }

    // Replaces the head of the current list with the items of the selected date; clears the list when there are none.
    private fun applyTimetableResult() {
        val parsed = dataLiveData.value ?: return
        // If the current list is null, the value stays null. If the selected date has no items,
        // the list becomes null. For example, a current list of [status, loading] with three slots
        // gives [s1, s2, s3, loading] and maxDateIndex 2.
        _timetableItems.value = _timetableItems.value?.toMutableList()?.let { items ->
            dataLoaded = true
            val slotList = parsed.getItemsForDate(selectedDatePosition)
            if (!slotList.isNullOrEmpty()) {
                maxDateIndex = slotList.size - 1
                items.removeAt(0)
                items.addAll(0, slotList)
                items
            } else {
                null
            }
        }
    }

    /**
     * Re-applies the already loaded data for the selected date without a new fetch. pendingRefresh
     * is never reset in this class.
     */
    fun requestRefresh() {
        pendingRefresh = true
        applyTimetableResult()
    }

    val companies: List<CornerCompanyModel>
        get() {
            val data = dataLiveData.value ?: return emptyList()

            // Each company is marked selected when its name matches selectedCompanyId ignoring
            // case, and unmarked otherwise. With no selected id, earlier flags are left as they
            // were.
            if (selectedCompanyId.isNotNullOrEmpty()) {
                data.companies?.forEach { model ->
                    model.isSelected = selectedCompanyId.equals(
                        model.companyInfo?.name,
                        ignoreCase = true
                    )
                }
            }

            // filteredCompanies is returned only when companies is non-empty, and a null result
            // becomes an empty list.
            return (if (!data.companies.isNullOrEmpty()) {
                data.filteredCompanies
            } else {
                null
            }) ?: emptyList()
        }

    val companyList: List<CornerCompanyModel>
        get() = companies

    val timetableDates: List<TimetableSlot>
        get() = dataLiveData.value?.getSlotsForDate(selectedDatePosition) ?: emptyList()

    /**
     * Same default as getCornerHomeData's datePosition and the value isDefaultDatePosition checks,
     * so all three must change together.
     */
    var selectedDatePosition: Int = 3
    var maxDateIndex: Int = 0
        private set

    fun getCornerHomeData(companyId: String? = null, datePosition: Int = 3) {
        selectedDatePosition = datePosition
        selectedCompanyId = companyId
        // Position is set first, so this lookup uses the new position against the data still held.
        // When no item exists, today's date in the default time zone is used, formatted as
        // yyyy-MM-dd.
        val date = dateItems.getOrNull(datePosition)?.date
            ?: SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        selectedDate = date
        fetchData(
            TimetableRequest(date, companyId),
            true,
        )
    }

    fun addFavoriteItem(
        goodsCode: String,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit,
    ) = viewModelScope.launch {
        onBefore()
        // Afterwards, an ApiResultException carrying the success result code counts as success.
        // Any other failure reaches neither onSuccess nor onFailure, though onAfter still runs.
        runCatching {
            repository.addFavorite(
                goodsCode,
                FavoriteSection.HOME_SHOPPING
            )
        }.onSuccess {
            // true tells observers an item was added; deleteFavoriteItem sends false.
            _favoriteResultEvent.update(Event(true))
            onSuccess()
        }.onFailure {
            when (it) {
                is ApiResultException -> {
                    if (it.resultCode == StarGateResultCode.Success.code) {
                        _favoriteResultEvent.update(Event(true))
                        onSuccess()
                    } else {
                        onFailure(it)
                    }
                }
            }
        }
        onAfter()
    }

    fun deleteFavoriteItem(
        goodsCode: String,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onBefore: () -> Unit,
        onAfter: () -> Unit,
    ) = viewModelScope.launch {
        onBefore()
        runCatching {
            // Mirrors addFavoriteItem, including treating an ApiResultException with the success
            // code as a successful delete.
            repository.deleteFavorite(
                goodsCode,
                FavoriteSection.HOME_SHOPPING
            )
        }.onSuccess {
            _favoriteResultEvent.update(Event(false))
            onSuccess()
        }.onFailure {
            when (it) {
                is ApiResultException -> {
                    if (it.resultCode == StarGateResultCode.Success.code) {
                        _favoriteResultEvent.update(Event(false))
                        onSuccess()
                    } else {
                        onFailure(it)
                    }
                }
            }
        }
        onAfter()
    }

    val dateItems: List<TimetableSlot>
        get() = timetableDates

    /**
     * Marks showingPlaceholder as a side effect even when the caller discards the returned list.
     */
    fun createPlaceholderList(): List<ListItem<*>> {
        showingPlaceholder = true
        val items = mutableListOf<ListItem<*>>()
        items.add(
            TimetableStatusItem().apply {
                timetableType = CornerTimetableResult.TimetableType.NoSchedule
            }
        )
        items.add(LoadingItem())
        return items
    }

    fun selectDate(position: Int) {
        // Re-fetches for the new position while keeping the current company.
        getCornerHomeData(selectedCompanyId, position)
    }

    val isDefaultDatePosition: Boolean
        get() = selectedDatePosition == 3

    var showingPlaceholder: Boolean = false
    var pendingRefresh: Boolean = false
}
