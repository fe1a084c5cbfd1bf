package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import divider.DividerItem

/** A coupon row of the corner home: its title and the page that issues the coupon (opened in a sheet). */
data class CornerCouponData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("hasBottomDivider")
    val bottomDivider: Boolean = false,
) : ListItem<CornerCouponData>, DividerItem {
    override fun hasBottomDivider(): Boolean = bottomDivider
}
