package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.main.domain.home.content.section.data.ItemCardData
import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** A goods row of a category block in the corner home: its item card. */
data class CornerItemData(
    @SerializedName("item")
    val item: ItemCardData? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerItemData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
