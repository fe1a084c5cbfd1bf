package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData

/** The tooltip row shown under a sort method whose explanation is opened. */
class SortToolTipItem(val sortType: SrpHeaderData.SortSelection?) : ListItem<SortToolTipItem> {
    override fun isItemsSame(target: SortToolTipItem): Boolean = sortType?.sortKey == target.sortType?.sortKey

    override fun isContentsSame(target: SortToolTipItem): Boolean = sortType == target.sortType
}
