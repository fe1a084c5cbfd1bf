package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.data.SrpHeaderData

/** One sort method of the sort list, with the card design name and whether it is the list's last row. */
class ItemCardDetailData(
    val sortType: SrpHeaderData.SortSelection?,
    val designName: String?
) : ListItem<ItemCardDetailData> {
    var isLast: Boolean = false

    /** The title of the sort method applied now when it is this one (the row shows as selected). */
    val selectedTitle: String?
        get() = sortType?.takeIf { it.isSelected }?.title

    override fun isItemsSame(target: ItemCardDetailData): Boolean = sortType?.title == target.sortType?.title

    override fun isContentsSame(target: ItemCardDetailData): Boolean =
        sortType == target.sortType && isLast == target.isLast
}
