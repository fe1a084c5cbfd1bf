/*
 * Holds the corner home's closing notice. Like the other corner rows, it reports DividerItem from
 * its JSON hasBottomDivider flag, which is false when absent.
 */
package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** The corner home's last row: its notice text. */
data class CornerFooterData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerFooterData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
