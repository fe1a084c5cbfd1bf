package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName

/**
 * The smile delivery best list's answer: its items (ranked), the banner it lands on ([landingInfo])
 * and the page's own info (title and text over the list).
 */
data class BestResponse(
    @SerializedName("items") val items: List<BestItem>? = null,
    @SerializedName("landingInfo") val landingInfo: BestLandingInfo = BestLandingInfo(),
    @SerializedName("pageInfo") val pageInfo: BestPageInfo? = null,
)

/** One item of the best list: what its row shows, where it leads and the quantity its cart button adds. */
data class BestItem(
    @SerializedName("itemNo") val itemNo: String? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("sellPrice") val sellPrice: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("quantity") var quantity: Int = 0,
)

/** The best page's title and the text under it. */
data class BestPageInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
)
