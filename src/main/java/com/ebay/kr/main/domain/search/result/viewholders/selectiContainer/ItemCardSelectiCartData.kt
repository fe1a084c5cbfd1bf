package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import app.listing.TrackedLinkData

/**
 * Cart payload for one item; only the three flags are non-null.
 */
data class ItemCardSelectiCartData(
    val itemNo: String?,
    val itemMainTitle: String?,
    val itemImageUrl: String?,
    val officialBrandText: String?,
    val price: Int?,
    val isSmileFresh: Boolean,
    val isWelmeTec: Boolean,
    val isOptionVisible: Boolean,
    val branchServiceType: String?,
    val callAddCart: TrackedLinkData?
)
