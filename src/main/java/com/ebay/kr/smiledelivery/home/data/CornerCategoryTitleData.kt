package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** The title row that starts a category's block in the corner home (code: the category the tabs scroll to). */
data class CornerCategoryTitleData(
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerCategoryTitleData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
