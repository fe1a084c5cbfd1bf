package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/**
 * One round coupon of a home coupon row ([data]: where a tap goes and the click's event code).
 */
data class RoundCouponItem(val data: RoundCouponData) : ListItem<RoundCouponItem> {
    override fun isItemsSame(target: RoundCouponItem): Boolean = data.linkUrl == target.data.linkUrl

    override fun isContentsSame(target: RoundCouponItem): Boolean = data == target.data
}

/** A round coupon: its landing link and the event code its click is tracked under. */
data class RoundCouponData(
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("trackingCode")
    val trackingCode: String? = null,
)
