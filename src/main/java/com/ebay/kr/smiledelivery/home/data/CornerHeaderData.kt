package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** The corner home's top row: its title image and the page a tap opens. */
data class CornerHeaderData(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerHeaderData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
