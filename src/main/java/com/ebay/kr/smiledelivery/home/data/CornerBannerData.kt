package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** A banner row of the corner home: its image, the text read for it, and the page a tap opens. */
data class CornerBannerData(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerBannerData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
