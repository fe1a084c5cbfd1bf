package com.ebay.kr.main.domain.search.result.data

import app.listing.CommonItemInfo

/**
 * A click on a search result's item card, as the card holders hand it to
 * SrpViewModel.itemClickEvent: the item's common info and its goods code (either may be null).
 */
data class ItemClickData(
    val commonItemInfo: CommonItemInfo?,
    val goodsCode: String?,
)
