package com.ebay.kr.main.domain.search.result.event

import android.os.Bundle
import app.listing.CommonHeaderViewModelData
import app.listing.Header
import app.listing.MiniFilterData

/**
 * One event of the search result screen, posted through SrpViewModel.event and read by the
 * screen's observers, which switch on [event]. The factory functions of the companion build the
 * events the rows send.
 */
class SrpEvent(
    @JvmField val event: PelvaTorEvent? = null,
    @JvmField val requestBody: String? = null,
    @JvmField val position: Int? = null,
    @JvmField val data: Any? = null,
    @JvmField val extras: Bundle? = null,
    @JvmField val headerData: CommonHeaderViewModelData? = null,
    @JvmField val miniFilterData: MiniFilterData? = null,
    @JvmField val fetchStatus: MiniFilterFetchStatus? = null,
    @JvmField val linkUrl: String? = null,
    @JvmField val isSelected: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val isLp: Boolean? = null,
    @JvmField val keyword: String? = null,
    @JvmField val categoryCode: String? = null,
    @JvmField val isCategory: Boolean? = null,
    /** The result's header (its view config's), which UPDATE_HEADER carries to the screen. */
    @JvmField val header: Header? = null,
) {
    /** The event's kind, under the name the result list's observers read; every sent event has one. */
    val type: PelvaTorEvent
        get() = checkNotNull(event) { "SrpEvent without an event kind" }

    /**
     * The search result an UPDATE_FILTER event carries ([data]: the result screen posts its current
     * result on RELOAD_FINAL), which the filter sheet rebuilds its rows from; null for other
     * payloads.
     */
    @JvmField
    val searchResult: app.listing.SrpResultData? = data as? app.listing.SrpResultData

    /** The link the event opens ([linkUrl]), under the name the result screen's observer reads. */
    val link: String?
        get() = linkUrl

    /** The list position the event scrolls to ([position]), under the name the result screen's observer reads. */
    val number: Int?
        get() = position

    /**
     * The search url a LOAD_AND_APPLY_SRP_DETAIL event loads ([requestBody], where the search
     * request events carry their url), as the result screen's observer (SectionObserver) reads it.
     */
    val searchUrl: String?
        get() = requestBody

    /** The clicked element an item click event carries ([data]); null for other payloads. */
    val itemInfo: com.ebay.kr.main.domain.search.result.data.UxElement?
        get() = data as? com.ebay.kr.main.domain.search.result.data.UxElement

    /**
     * The related items a LINK event carries ([data]): the result screen keeps them once it has
     * opened the link, to pin them when it starts again (SrpViewModel.epinData).
     */
    val epinData: com.ebay.kr.main.domain.search.result.viewholders.EpinRelatedItemInfo?
        get() = data as? com.ebay.kr.main.domain.search.result.viewholders.EpinRelatedItemInfo

    /**
     * Whether a filter made the request the event carries: the filter events set [isSelected]
     * (clickFilter, createFilterClickEvent), so a CLEAR_FILTER click is followed as a filter
     * click only when it has one (SrpViewModel.handleItemClick's requestBy).
     */
    val flag: Boolean?
        get() = isSelected

    /**
     * The Java callers pass the fourteen leading fields and a trailing flag word, which carries
     * nothing the event keeps.
     */
    constructor(
        event: PelvaTorEvent?, requestBody: String?, position: Int?, data: Any?, extras: Bundle?,
        headerData: CommonHeaderViewModelData?, miniFilterData: MiniFilterData?,
        fetchStatus: MiniFilterFetchStatus?, linkUrl: String?, isSelected: Boolean?, title: String?,
        isLp: Boolean?, keyword: String?, categoryCode: String?, @Suppress("UNUSED_PARAMETER") flags: Int,
    ) : this(
        event, requestBody, position, data, extras, headerData, miniFilterData, fetchStatus, linkUrl,
        isSelected, title, isLp, keyword, categoryCode, null
    )

    /**
     * The search context an item's OPEN_VIP event carries (the logged query, the item's hash, its
     * impression and grid ids and the row's end anchor), set by the row that opens the item page
     * (app.ui3.UiHelpers.buildOpenVipEvent); null when there was no query to log.
     */
    @JvmField
    var epinInfo: app.search.viewholder.EpinInfo? = null

    companion object {
        @JvmStatic
        fun clickUxElement(data: Any?): SrpEvent = SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, data = data, isSelected = false)

        @JvmStatic
        fun toggleUxElement(data: Any?, isSelected: Boolean): SrpEvent =
            SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, data = data, isSelected = isSelected)

        @JvmStatic
        fun selectUxElement(data: Any?): SrpEvent = toggleUxElement(data, true)

        @JvmStatic
        fun clickFilter(data: Any?, isSelected: Boolean = false): SrpEvent = toggleUxElement(data, isSelected)

        @JvmStatic
        fun filterClickEvent(data: Any?, isSelected: Boolean = false): SrpEvent = toggleUxElement(data, isSelected)

        @JvmStatic
        fun createFilterClickEvent(data: Any?, isSelected: Boolean = false): SrpEvent = toggleUxElement(data, isSelected)

        @JvmStatic
        fun treePriceFilterSelected(data: Any?, isSelected: Boolean): SrpEvent = toggleUxElement(data, isSelected)

        @JvmStatic
        fun create(item: Any?, hasPriceFilter: Boolean = false): SrpEvent = toggleUxElement(item, hasPriceFilter)

        @JvmStatic
        fun requestSearch(data: Any?, isSelected: Boolean = false): SrpEvent = toggleUxElement(data, isSelected)

        @JvmStatic
        fun clickMore(data: Any?): SrpEvent = clickUxElement(data)

        @JvmStatic
        fun clickNextPage(data: Any?): SrpEvent = clickUxElement(data)

        @JvmStatic
        fun clickPrevPage(data: Any?): SrpEvent = clickUxElement(data)

        @JvmStatic
        fun clickTitle(data: Any?): SrpEvent = SrpEvent(PelvaTorEvent.CLICK_TITLE, data = data)

        @JvmStatic
        fun clickSubtitle(data: Any?): SrpEvent = SrpEvent(PelvaTorEvent.CLICK_SUBTITLE, data = data)

        @JvmStatic
        fun sortMethodClick(): SrpEvent = SrpEvent(PelvaTorEvent.CLOSE_SORT)

        @JvmStatic
        fun clickSortTitle(): SrpEvent = SrpEvent(PelvaTorEvent.CLOSE_SUB_SORT)

        @JvmStatic
        fun changeViewType(): SrpEvent = SrpEvent(PelvaTorEvent.CLICK_LIST_TYPE)

        @JvmStatic
        fun submitKeyword(): SrpEvent = SrpEvent(PelvaTorEvent.CLICK_KEYWORD_FILTER)

        @JvmStatic
        fun scrollToPosition(position: Int): SrpEvent = SrpEvent(PelvaTorEvent.SCROLL_TO_POSITION, position = position)

        @JvmStatic
        fun createKeywordEvent(url: String?, isCategory: Boolean, keyword: String?): SrpEvent =
            SrpEvent(PelvaTorEvent.SEARCH_REQUEST_BODY, requestBody = url, keyword = keyword, isCategory = isCategory)

        @JvmStatic
        fun createCategoryEvent(categoryCode: String?): SrpEvent =
            SrpEvent(PelvaTorEvent.SEARCH_REQUEST_BODY, categoryCode = categoryCode, isCategory = true)

        @JvmStatic
        fun openLink(link: String?): SrpEvent = SrpEvent(PelvaTorEvent.OPEN_LINK_WEB, linkUrl = link)

        @JvmStatic
        fun openBlankLink(link: String?, title: String?, isLp: Boolean): SrpEvent =
            SrpEvent(PelvaTorEvent.OPEN_LINK_WEB, linkUrl = link, title = title, isLp = isLp)

        @JvmStatic
        fun openMiniFilter(miniFilterData: MiniFilterData?): SrpEvent =
            SrpEvent(PelvaTorEvent.OPEN_MINI_FILTER, miniFilterData = miniFilterData)

        @JvmStatic
        fun addFavorite(): SrpEvent = SrpEvent(PelvaTorEvent.COMPLETE_ADD_FAVORITE)

        @JvmStatic
        fun removeFavorite(): SrpEvent = SrpEvent(PelvaTorEvent.REMOVE_FAVORITE_COMPLETED)

        /** Opens a landing page; the title, when given, heads the web screen. */
        @JvmStatic
        fun moveToLanding(link: String?, title: String?): SrpEvent =
            SrpEvent(PelvaTorEvent.OPEN_LINK_WEB, linkUrl = link, title = title)

        /** Opens an item's page. */
        @JvmStatic
        fun moveToUrl(link: String?): SrpEvent = SrpEvent(PelvaTorEvent.OPEN_VIP, linkUrl = link)

        /** The filter button of the mini filter header opens the filter. */
        @JvmStatic
        fun selectedFilterEvent(): SrpEvent = SrpEvent(PelvaTorEvent.OPEN_FILTER)

        @JvmStatic
        fun requestEvent(data: Any?): SrpEvent = clickUxElement(data)

        @JvmStatic
        fun detailEvent(data: Any?): SrpEvent = clickUxElement(data)

        @JvmStatic
        fun pageLoading(): SrpEvent = SrpEvent(PelvaTorEvent.PAGE_LOADING)

        @JvmStatic
        fun pageLoaded(): SrpEvent = SrpEvent(PelvaTorEvent.PAGE_LOADED)

        @JvmStatic
        fun showList(): SrpEvent = SrpEvent(PelvaTorEvent.SHOW_LIST)

        @JvmStatic
        fun hideList(): SrpEvent = SrpEvent(PelvaTorEvent.HIDE_LIST)
    }
}
