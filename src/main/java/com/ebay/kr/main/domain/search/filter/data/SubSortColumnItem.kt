package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData

/** One tab of a sort row, with the sort value applied now (the tab shows as selected when they match). */
class SubSortColumnItem(val sortItem: SrpHeaderData.SortTab?, val currentValue: String?) : ListItem<SubSortColumnItem> {
    override fun isItemsSame(target: SubSortColumnItem): Boolean = sortItem?.sortValue == target.sortItem?.sortValue

    override fun isContentsSame(target: SubSortColumnItem): Boolean =
        sortItem == target.sortItem && currentValue == target.currentValue
}
