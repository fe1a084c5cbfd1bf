package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** The corner home's brand row: the brands' logos, each opening its brand page. */
data class CornerBrandData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("brands")
    val brands: List<Brand>? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerBrandData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider

    /** A brand: its name, logo and page. */
    data class Brand(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("landingUrl")
        val landingUrl: String? = null,
    )
}
