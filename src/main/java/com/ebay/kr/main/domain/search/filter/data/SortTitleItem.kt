package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData

/** The title row of the sort list, over the result's sort header. */
class SortTitleItem(private val header: SrpHeaderData?) : ListItem<SortTitleItem> {
    fun headerData(): SrpHeaderData? = header

    override fun isItemsSame(target: SortTitleItem): Boolean = header?.title == target.header?.title

    override fun isContentsSame(target: SortTitleItem): Boolean = header == target.header
}
