package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/**
 * The search result's direct banner (SrpDirectBannerViewHolder): its picture, its alternative
 * text, and the element a tap opens and logs.
 */
data class DirectBannerViewData(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
    @SerializedName("clickTracking")
    val clickTrackingData: DirectBannerClick? = null,
) : ListItem<DirectBannerViewData>

/** The banner's click: the element (link and UTS data) it opens and logs. */
data class DirectBannerClick(
    @SerializedName("utsData")
    val utsData: UxElement? = null,
)
