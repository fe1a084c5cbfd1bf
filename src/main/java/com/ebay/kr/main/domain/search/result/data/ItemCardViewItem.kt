package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.main.domain.search.result.viewholders.SrpCardItem
import listitem.BaseListItem

/** A product card row of the result list (ItemCardListViewHolder) over the card's [itemData]. */
data class ItemCardViewItem(
    val itemData: ItemCardGeneralViewModelData,
    override val designName: String? = null
) : BaseListItem<ItemCardViewItem>(), FilterItem<ItemCardViewItem>, SrpCardItem {

    override val itemNo: String?
        get() = itemData.itemNo

    override val showSorting: Boolean
        get() = true
}
