package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** The row under a category's items that opens the whole category. */
data class CornerMoreData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerMoreData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
