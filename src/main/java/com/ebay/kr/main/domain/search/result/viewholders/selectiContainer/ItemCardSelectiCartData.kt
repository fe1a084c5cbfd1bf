/*
 * Holds one item's values, flags and the callAddCart link, the same cart type that ClickCart
 * carries.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer

import app.listing.TrackedLinkData

/**
 * The strings, the price and the link may each be null, but the three flags never are, so Java
 * callers must check only the first group.
 */
data class ItemCardSelectiCartData(
    @JvmField
    val itemNo: String?,
    @JvmField
    val itemMainTitle: String?,
    @JvmField
    val itemImageUrl: String?,
    @JvmField
    val officialBrandText: String?,
    @JvmField
    val price: Int?,
    @JvmField
    val isSmileFresh: Boolean,
    @JvmField
    val isWelmeTec: Boolean,
    @JvmField
    val isOptionVisible: Boolean,
    @JvmField
    val branchServiceType: String?,
    @JvmField val callAddCart: TrackedLinkData?
)
