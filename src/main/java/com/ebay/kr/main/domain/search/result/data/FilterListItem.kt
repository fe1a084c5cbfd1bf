package com.ebay.kr.main.domain.search.result.data

import app.listing.CommonHeaderViewModelData
import app.listing.MiniFilterViewModelData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

/**
 * The header row of the result list (MiniFilterHeaderViewHolder): the result's common header
 * (count, sorts, view types) and its mini filters, either of which may be absent.
 */
data class FilterListItem(
    val commonHeaderData: CommonHeaderViewModelData? = null,
    val filterData: MiniFilterViewModelData? = null,
    override val designName: String? = null
) : BaseListItem<FilterListItem>(), FilterItem<FilterListItem> {

    override fun isFullSpan(): Boolean = true
}
