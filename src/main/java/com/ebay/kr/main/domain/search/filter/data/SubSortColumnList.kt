package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData

/**
 * One row of the detailed sort sheet's tabs: its tabs, the sort value applied now, the header's
 * design name and how many columns the row lays its tabs in.
 */
class SubSortColumnList(
    val row: SrpHeaderData.TabRow?,
    val designName: String?,
    val spanCount: Int
) : ListItem<SubSortColumnList> {
    val sortItems: List<SrpHeaderData.SortTab>?
        get() = row?.sortItems

    val currentValue: String?
        get() = row?.currentValue

    override fun isItemsSame(target: SubSortColumnList): Boolean = sortItems == target.sortItems

    override fun isContentsSame(target: SubSortColumnList): Boolean =
        row == target.row && spanCount == target.spanCount
}
