package com.ebay.kr.main.domain.home.content.section.data

import app.home.model2.GroupItem
import com.google.gson.annotations.SerializedName

/**
 * One entry of the home coupon-price response (ContentRepository.fetchCoupons): the coupon-applied
 * price of one item, and for a grouped item the coupon-applied group. Cards match an entry by
 * item number; itemId, couponPrice and group name the same values for the callers that use them.
 */
data class CouponItem(
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("normalGoods")
    val priceInfo: GoodsWithCouponData.NormalGoods? = null,
    @SerializedName("groupItems")
    val groupInfo: List<GroupItem>? = null,
) {
    val itemId: String? get() = itemNo

    val couponPrice: GoodsWithCouponData.NormalGoods? get() = priceInfo

    val group: List<GroupItem>? get() = groupInfo
}
