package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData

/** The "all" tab of the detailed sort sheet: the tab, the sort value applied now and the header's design name. */
class SubSortAllItem(val sortItem: SrpHeaderData.SortTab?, val designName: String?) : ListItem<SubSortAllItem> {
    val currentValue: String?
        get() = sortItem?.currentValue

    override fun isItemsSame(target: SubSortAllItem): Boolean = sortItem?.sortValue == target.sortItem?.sortValue

    override fun isContentsSame(target: SubSortAllItem): Boolean = sortItem == target.sortItem
}
