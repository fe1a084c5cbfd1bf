/*
 * Holds the state behind the search filter screens and turns it into list items for the sort
 * header, the sub-sort tabs, the mini filter and the main filter list. Callers store the raw data
 * first with setFilterData, updateHeaderList or updateMiniFilter. The toggle and select methods
 * change the maps of selected tabs, collapsed titles, tab types and expanded titles, then rebuild
 * the affected list. FilterListBuilder turns the stored filter data plus those maps into list
 * items and a FilterInfo, and both are posted through LiveData. The maps are not thread-safe, so
 * calls are expected on one thread.
 */
package com.ebay.kr.main.domain.search.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.singleSet
import com.ebay.kr.main.domain.search.filter.data.ItemCardDetailData
import com.ebay.kr.main.domain.search.filter.data.MiniFilterFooterItem
import com.ebay.kr.main.domain.search.filter.data.MiniFilterHeaderItem
import com.ebay.kr.main.domain.search.filter.data.MiniFilterOptionItem
import com.ebay.kr.main.domain.search.filter.data.MiniFilterResultItem
import com.ebay.kr.main.domain.search.filter.data.MiniPriceFilterItem
import com.ebay.kr.main.domain.search.filter.data.SortToolTipItem
import com.ebay.kr.main.domain.search.filter.data.SortTitleItem
import com.ebay.kr.main.domain.search.filter.data.SubSortAllItem
import com.ebay.kr.main.domain.search.filter.data.SubSortColumnList
import com.ebay.kr.main.domain.search.filter.data.SubSortTitleItem
import com.ebay.kr.main.domain.search.filter.data.TabCheckBoxTreeFilterHeaderItem
import com.ebay.kr.main.domain.search.filter.viewholders.minifilter.MiniFilterColorItem
import app.listing.MiniFilterData
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.data.SrpFilterData
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData
import dagger.hilt.android.lifecycle.HiltViewModel
import filterbuilder.FilterListBuilder
import filterinfo.FilterInfo
import filterlist.FilterListUpdate
import javax.inject.Inject

@HiltViewModel
class FilterViewModel @Inject constructor() : ViewModel() {
    /**
     * Last tab text or title the user acted on; isSelectedTitle compares against it and
     * removeSelectTitle resets it to null.
     */
    private var currentTitle: String? = null
    val filterData = MutableLiveData<FilterListUpdate>()
    val headerData = MutableLiveData<List<ListItem<*>>>()
    val filterSelectionState = MutableLiveData<FilterInfo?>()
    val miniFilterData = MutableLiveData<List<ListItem<*>>>()
    val progressVisibility = MutableLiveData<Boolean>()

    private val _tabList = MutableLiveData<List<ListItem<*>>>()
    val tabList: LiveData<List<ListItem<*>>> = _tabList

    private var currentFilterData: SrpFilterData? = null
    private var currentHeaderData: SrpHeaderData? = null
    private var currentMiniFilterData: MiniFilterData? = null

    /**
     * Plain pass-through to the private backing field, so outside reads and writes share the same
     * value.
     */
    var currentSelectedMiniFilterData: MiniFilterData?
        get() = currentMiniFilterData
        set(value) {
            currentMiniFilterData = value
        }

    var isFilterChanged: Boolean = false

    var isMiniFilterOpened: Boolean = false

    fun isSelectedTitle(title: String?): Boolean {
        return currentTitle == title
    }

    fun setFilterData(filterData: SrpFilterData?) {
        currentFilterData = filterData
    }

    /**
     * Selected tab texts used as a set (values are always true); it is a var because selectAllTab
     * swaps in a fresh map holding only DELIVERY_TYPE_KEY.
     */
    private var currentSelectedTabTab = mutableMapOf<String?, Boolean>()
    private val selectedCollapsedTitle = mutableMapOf<String?, Boolean>()
    /**
     * Title to TabType index, filled by selectTabType and handed to the builder with the other two
     * maps.
     */
    private val selectedTabType = mutableMapOf<String?, Int?>()
    val selectedExpandTabTitle = mutableMapOf<String?, Boolean>()

    /**
     * Size of the default selection, used by toggleSelectTab to tell when removals have brought
     * the selection back to that size.
     */
    private var selectedTabCount = 0

    private val filterListUpdateBuilder = FilterListBuilder()

    /**
     * Starts with progress hidden and the default tab selection, so the first updateFilterList
     * already sees DELIVERY_TYPE_KEY selected.
     */
    init {
        progressVisibility.singleSet(false)
        reset()
    }

    fun updateHeaderList(headerData: SrpHeaderData) {
        currentHeaderData = headerData
        val newHeaderData = mutableListOf<ListItem<*>>()
        newHeaderData.add(SortTitleItem(currentHeaderData))
        // The last sort item gets isLast; with three items, index 2 is marked.
        var lastCount = headerData.sortItems?.size ?: 0
        headerData.sortItems?.forEachIndexed { index, sortSelection ->
            val item = ItemCardDetailData(sortSelection, headerData.cardDesignName)
            if (index == lastCount - 1) {
                item.isLast = true
            }
            newHeaderData.add(item)
            // A tooltip row goes right after each sort item whose sortKey is in
            // selectedExpandTabTitle, so toggling a key adds or drops only that row.
            if (selectedExpandTabTitle.containsKey(sortSelection?.sortKey)) {
                newHeaderData.add(SortToolTipItem(sortSelection))
            }
        }
        this.headerData.singleSet(newHeaderData)
    }

    fun updateTabList(headerData: SrpHeaderData) {
        val tabList = mutableListOf<ListItem<*>>()
        tabList.add(SubSortTitleItem(headerData))
        headerData.tabData?.firstTab?.let { tab ->
            tabList.add(SubSortAllItem(tab, headerData.headerDesignName))
        }

        // One column per row once there are at least two rows, otherwise two
        var selectedTabSize = 1
        val tabRows = headerData.tabData?.tabRows?.size ?: 0
        // For example, three tab rows give column size 1 and one row gives 2.
        if (tabRows >= 2) {
            selectedTabSize = 1
        } else {
            selectedTabSize = 2
        }

        headerData.tabData?.tabRows?.forEach {
            tabList.add(SubSortColumnList(it, headerData.headerDesignName, selectedTabSize))
        }
        _tabList.singleSet(tabList)
    }

    fun updateMiniFilter(miniFilterData: MiniFilterData) {
        val newMiniFilterData = mutableListOf<ListItem<*>>()
        // The header row is added when either the title or the subtitle is non-null.
        if (miniFilterData.headerTitle != null || miniFilterData.headerSubTitle != null) {
            newMiniFilterData.add(MiniFilterHeaderItem(miniFilterData.headerTitle, miniFilterData.headerSubTitle))
        }
        // A type matching none of these branches yields only the optional header and the footer,
        // which is always last.
        when (miniFilterData.type) {
            MiniFilterType.Linear.code, MiniFilterType.Category.code -> {
                miniFilterData.linearItems?.let { newMiniFilterData.add(MiniFilterResultItem(it)) }
                miniFilterData.options?.forEach {
                    newMiniFilterData.add(MiniFilterOptionItem(it, miniFilterData.type))
                }
            }

            MiniFilterType.Price.code -> {
                miniFilterData.options?.forEach {
                    newMiniFilterData.add(MiniFilterOptionItem(it, miniFilterData.type))
                }
                newMiniFilterData.add(MiniPriceFilterItem(miniFilterData))
            }

            MiniFilterType.Color.code -> {
                miniFilterData.options?.forEach {
                    newMiniFilterData.add(MiniFilterColorItem(it))
                }
            }
        }
        newMiniFilterData.add(MiniFilterFooterItem())
        this.miniFilterData.singleSet(newMiniFilterData)
    }

    /**
     * With no filter data, both the item list and the posted selection state are null, but an
     * update is still posted; a null position becomes 0.
     */
    fun updateFilterList(position: Int? = -1) {
        val updateList = currentFilterData?.let {
            filterListUpdateBuilder.buildListItems(it, currentSelectedTabTab, selectedCollapsedTitle, selectedTabType)
        }
        val filterData = currentFilterData?.let {
            filterListUpdateBuilder.buildFilterInfo(it)
        }
        filterSelectionState.singleSet(filterData)
        this.filterData.singleSet(FilterListUpdate(updateList, position ?: 0))
    }

    fun selectTabType(title: String?, tabType: TabCheckBoxTreeFilterHeaderItem.TabType) {
        selectedTabType[title] = tabType.index
        // Choosing a tab type also expands that title again before the list is rebuilt.
        selectedCollapsedTitle.remove(title)
        updateFilterList()
    }

    fun removeCollapsedTitle(title: String?) {
        if (selectedCollapsedTitle.containsKey(title)) {
            selectedCollapsedTitle.remove(title)
        }
    }

    // Restores the default tab selection and clears the selected title
    fun selectAllTab() {
        currentSelectedTabTab.clear()
        // Reset leaves exactly one selected key, so selectedTabCount becomes 1.
        currentSelectedTabTab = mutableMapOf<String?, Boolean>(DELIVERY_TYPE_KEY to true)
        selectedTabCount = currentSelectedTabTab.size
        removeSelectTitle()
    }

    fun removeSelectTitle() {
        currentTitle = null
    }

    fun reset() {
        selectAllTab()
        selectedCollapsedTitle.clear()
        selectedTabType.clear()
    }

    /**
     * Only the header list is rebuilt here, and only if header data was stored earlier.
     */
    fun toggleExpandTitle(title: String?) {
        if (selectedExpandTabTitle.containsKey(title)) {
            selectedExpandTabTitle.remove(title)
        } else {
            selectedExpandTabTitle[title] = true
        }
        currentHeaderData?.let { updateHeaderList(it) }
    }

    fun toggleCollapsedTitle(title: String?) {
        if (selectedCollapsedTitle.containsKey(title)) {
            selectedCollapsedTitle.remove(title)
        } else {
            selectedCollapsedTitle[title] = true
        }
        updateFilterList()
    }

    /**
     * Adding a tab keeps the given position. Removing one yields 0 when the remaining count equals
     * selectedTabCount, otherwise -1. For example, {key, A} minus A leaves 1, so 0, while {key, A,
     * B} minus A leaves 2, so -1.
     */
    fun toggleSelectTab(text: String?, position: Int) {
        var updatedPosition = position
        if (currentSelectedTabTab.containsKey(text)) {
            currentSelectedTabTab.remove(text)
            updatedPosition = if (currentSelectedTabTab.size == selectedTabCount) 0 else -1
        } else {
            currentSelectedTabTab[text] = true
        }
        currentTitle = text
        updateFilterList(updatedPosition)
    }

    fun selectTitle(title: String?) {
        currentTitle = title
    }

    companion object {
        const val MAX_PRICE = "max_price"
        const val DELIVERY_TYPE_KEY = "배송유형"
        const val MIN_PRICE = "min_price"
    }
}
