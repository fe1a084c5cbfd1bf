package com.ebay.kr.main.domain.search.common

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import app.listing.MiniFilterData
import app.listing.MiniFilterItem
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.main.domain.search.result.data.UxElement
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterChipItem
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterItem

/**
 * What the search result's views and holders ask of the screen's view model: its state (shown,
 * started, restored, listing mode, scroll position) and the clicks on filters and UX elements.
 */
interface SrpSearchActions {
    val isShowed: LiveData<Boolean>
    val isStarted: LiveData<Boolean>
    val uxClickEvent: LiveData<Event<Unit>>
    var isUxElementClicked: Boolean
    var isRestored: Boolean
    var isLp: Boolean
    var scrollState: Parcelable?
    var hasFilterParams: Boolean
    val selectedDynamicFilterId: String?

    fun onClickFilterToggle(view: View, data: UxElement?, isOpenEvent: Boolean)

    fun onSelectUxElement(uxElement: UxElement?)

    fun onClickFilterItem(item: FilterItem<*>, trackingView: View)

    fun onClickMiniFilter(miniFilterData: MiniFilterData?)

    fun onUxElementClicked(uxElement: UxElement?)

    fun onClickUxElementView(view: View, data: UxElement?)

    /**
     * A tracked click of [view] on a server [link] (the keyword summary row's suggestion and
     * toggle actions): [onClickUxElementView] with the link's element; nothing posted without one.
     */
    fun onItemClickTracked(view: View, link: app.listing.TrackedLinkData?) =
        onClickUxElementView(view, link?.let { UxElement.from(it) })

    fun onClickDynamicFilterChip(item: DynamicFilterChipItem, trackingView: View)

    fun onClickMiniFilterItem(item: MiniFilterItem, trackingView: View)

    fun onClickDynamicFilter(item: DynamicFilterItem, trackingView: View)
}
