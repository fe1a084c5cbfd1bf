package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.main.domain.home.content.section.data.ItemCardData
import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** A deal row of the corner home: the deal's item card, with the deal's title. */
data class CornerDealData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("item")
    val item: ItemCardData? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerDealData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
