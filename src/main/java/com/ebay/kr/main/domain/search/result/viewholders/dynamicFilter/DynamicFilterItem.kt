package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import app.listing.DynamicFilterMData
import com.ebay.kr.main.domain.search.result.data.UxElement
import filter.FilterItem

/**
 * The dynamic filter row of the search result: the filter sections of [dataSource], shown with
 * fewer sections before "more" while [selected] (a filter of the row is applied).
 */
class DynamicFilterItem(@JvmField val dataSource: DynamicFilterMData) : app.common.BaseExposableDataItem(), FilterItem {

    /** Whether one of the row's filters is applied. */
    @JvmField
    var selected: Boolean = false

    /** The element a tap on the row opens; its link is loaded and its click tracked. */
    var uxElement: UxElement? = null

    fun isSelected(): Boolean = selected

    /** The link the row loads when tapped: its element's link. */
    fun landingUrl(): String? = uxElement?.link

    /** Whether [other] shows the same sections in the same selection state. */
    fun hasSameItems(other: DynamicFilterItem?): Boolean =
        other != null && dataSource.filterSections == other.dataSource.filterSections && selected == other.selected

    override fun getViewType(): Int = 2

    override fun isVisible(): Boolean = true

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = other is DynamicFilterItem

    override fun isContentsSame(other: Any?): Boolean = hasSameItems(other as? DynamicFilterItem)
}
