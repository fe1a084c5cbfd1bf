package com.ebay.kr.main.domain.search.result.data

import uts.UtsTrackingData

/**
 * The search result's sort header as the server sends it: the sort methods offered (each with its
 * title, selection and click tracking), the sort tabs of the detailed sort sheet (an "all" tab and
 * rows of tabs, each knowing the value currently applied), the design names of the header and of
 * its cards, and the header's own click tracking.
 */
data class SrpHeaderData(
    val title: String? = null,
    val sortItems: List<SortSelection?>? = null,
    val tabData: TabData? = null,
    val headerDesignName: String? = null,
    val cardDesignName: String? = null,
    val trackingItem: Tracking? = null
) {
    /** The tracking a tap on the header's title reports. */
    fun utsLabel(): UtsTrackingData? = trackingItem

    /** One sort method of the header list: its title, whether it is applied, its click tracking. */
    data class SortSelection(
        val title: String? = null,
        val sortKey: String? = null,
        val isSelected: Boolean = false,
        val utsData: Tracking? = null
    )

    /** The detailed sort sheet's tabs: the "all" tab and the rows below it. */
    data class TabData(
        val firstTab: SortTab? = null,
        val tabRows: List<TabRow>? = null
    )

    /** A row of sort tabs and the sort value applied now. */
    data class TabRow(
        val sortItems: List<SortTab>? = null,
        val currentValue: String? = null
    )

    /**
     * One sort tab: its title, the value it applies ([sortValue]), the value applied now
     * ([currentValue]) and its click tracking ([sortKey]).
     */
    data class SortTab(
        val title: String? = null,
        val sortValue: String? = null,
        val currentValue: String? = null,
        val sortKey: Tracking? = null
    )

    /** Click tracking of a header element: its area code and origin data. */
    data class Tracking(
        override val areaCode: String? = null,
        override val origin: Any? = null
    ) : UtsTrackingData
}
