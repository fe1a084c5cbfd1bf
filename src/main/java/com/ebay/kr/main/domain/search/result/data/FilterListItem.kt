package com.ebay.kr.main.domain.search.result.data

import app.listing.CommonHeaderItem
import app.listing.CommonHeaderViewModelData
import app.listing.MiniFilterViewModelData
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The header row of the result list: the result's common header (count, sorts, view types), the
 * [CommonHeaderItem] that the result list's registry draws with its header holder, and its mini
 * filters, either of which may be absent.
 */
class FilterListItem(
    val commonHeaderData: CommonHeaderViewModelData? = null,
    val filterData: MiniFilterViewModelData? = null,
    designName: String? = null
) : CommonHeaderItem(commonHeaderData ?: CommonHeaderViewModelData(), designName), ListItem<Any?> {

    override fun isItemsSame(target: Any?): Boolean = super<CommonHeaderItem>.isItemsSame(target)

    override fun isContentsSame(target: Any?): Boolean = super<CommonHeaderItem>.isContentsSame(target)
}
