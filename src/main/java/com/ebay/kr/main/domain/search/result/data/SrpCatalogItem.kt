package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.main.domain.search.result.viewholders.SrpCardItem
import listitem.BaseListItem

/**
 * A card of a catalog container on the result list (ItemCardGalleryViewHolder): the item's card
 * [itemData] and the catalog [info] it belongs to.
 */
data class SrpCatalogItem(
    val itemData: ItemCardGeneralViewModelData,
    val info: CatalogInfo? = null,
    override val designName: String? = null
) : BaseListItem<SrpCatalogItem>(), FilterItem<SrpCatalogItem>, SrpCardItem {

    override val itemNo: String?
        get() = itemData.itemNo
}
