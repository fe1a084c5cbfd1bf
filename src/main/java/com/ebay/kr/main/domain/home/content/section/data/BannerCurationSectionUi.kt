package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * What a banner curation section shows (BannerCurationViewHolder): a header (background image,
 * title, subtitle and link), an optional bridge line with a brand logo, and the curated banners.
 */
data class BannerCurationSectionUi(
    @SerializedName("header")
    val header: Header? = null,
    @SerializedName("bridge")
    val bridge: Bridge? = null,
    @SerializedName("banners")
    val banners: List<CurationTabItem>? = null,
) {
    data class Header(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("linkUrl")
        val linkUrl: String? = null,
        @SerializedName("uts")
        val trackingData: UTSTrackingDataV2? = null,
    )

    data class Bridge(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("logoUrl")
        val logoUrl: String? = null,
        @SerializedName("logoDescription")
        val logoDescription: String? = null,
    )
}
