package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.main.domain.search.result.viewholders.SrpCardItem
import listitem.BaseListItem

/**
 * A product card of a grouping container on the result list: the item's card [itemData] and the
 * name of the [group] it is listed under.
 */
data class GroupingItemData(
    val itemData: ItemCardGeneralViewModelData,
    val group: String? = null,
    override val designName: String? = null
) : BaseListItem<GroupingItemData>(), FilterItem<GroupingItemData>, SrpCardItem {

    override val itemNo: String?
        get() = itemData.itemNo
}
