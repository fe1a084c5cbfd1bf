package com.ebay.kr.main.domain.search.result.data

import app.listing.ItemCardGeneralItem
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.viewholders.SrpCardItem

/**
 * A product card row of the result list over the card's [itemData]: the general item card
 * ([ItemCardGeneralItem]) that the result list's registry draws with its card holder.
 */
class ItemCardViewItem(
    val itemData: ItemCardGeneralViewModelData,
    designName: String? = null
) : ItemCardGeneralItem(itemData, designName), ListItem<Any?>, SrpCardItem {

    val itemNo: String?
        get() = itemData.itemNo

    override fun isItemsSame(target: Any?): Boolean = super<ItemCardGeneralItem>.isItemsSame(target)

    override fun isContentsSame(target: Any?): Boolean = super<ItemCardGeneralItem>.isContentsSame(target)
}
