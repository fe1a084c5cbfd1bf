package com.ebay.kr.gmarketui.activity.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A coupon the coupon layer's page applied to one item ("apply" link): the item, its row index,
 * the coupon numbers, the coupon price and the master numbers of the extra coupons. The layer
 * returns the applied ones to the item screen.
 */
@Parcelize
data class CouponInfo(
    val goodsCode: String,
    val index: Int,
    val couponNos: Array<String>?,
    val couponPrice: Long,
    val couponMasterNos: CouponMasterNos,
) : Parcelable {

    /** The extra coupons' prices and master numbers ("add", "more" and their sub numbers) and the item coupon price. */
    @Parcelize
    data class CouponMasterNos(
        val addCouponPrice: String?,
        val moreCouponPrice: String?,
        val addCouponMasterNo: String?,
        val moreCouponMasterNo: String?,
        val addCouponMasterNoSub: String?,
        val moreCouponMasterNoSub: String?,
        val itemCouponPrice: String?,
    ) : Parcelable
}
