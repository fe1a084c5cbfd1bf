package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData

/** The title row of the detailed sort sheet, over the result's sort header. */
class SubSortTitleItem(val headerData: SrpHeaderData?) : ListItem<SubSortTitleItem> {
    val title: String?
        get() = headerData?.title

    override fun isItemsSame(target: SubSortTitleItem): Boolean = title == target.title

    override fun isContentsSame(target: SubSortTitleItem): Boolean = headerData == target.headerData
}
