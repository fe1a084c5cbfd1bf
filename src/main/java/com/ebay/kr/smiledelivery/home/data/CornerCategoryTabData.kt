package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** The corner home's category tab row: one tab per category block below it (a tap scrolls to the block). */
data class CornerCategoryTabData(
    @SerializedName("tabs")
    val tabs: List<Tab>? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerCategoryTabData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider

    /** A tab: its name and the code of the category block it scrolls to. */
    data class Tab(
        @SerializedName("categoryCode")
        val categoryCode: String? = null,
        @SerializedName("title")
        val title: String? = null,
    )
}
