/*
 * Holds one apply result from the coupon page, parcelable so CouponLayerActivity can return a list
 * of them, and works out the discount it carries.
 */
package com.ebay.kr.vip.presentation.option.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import util.AppUtils

@Parcelize
data class CouponModel(
    val goodsCode: String,
    val targetKey: Int,
    var applyCoupons: List<SelectedCoupon>?,
    private var itemCouponPrice: String?
): Parcelable {

    @Parcelize
    data class SelectedCoupon(
        @SerializedName("type") var type: String?,
        @SerializedName("masterNo") var masterNo: String?,
        @SerializedName("masterNoSub") var masterNoSub: String?,
        @SerializedName("couponPrice") var couponPrice: String?
    ): Parcelable {
        fun selectFromOtherStock(applyCoupon: SelectedCoupon) {
            // Two null masterNoSub values also count as equal here, so this coupon is cleared.
            if (this.masterNoSub == applyCoupon.masterNoSub) {
                masterNo = null
                masterNoSub = null
                couponPrice = "0"
            }
        }
    }

    companion object {
        const val ADD_COUPON = "ADD_COUPON"
        const val MORE_COUPON = "MORE_COUPON"
    }

    /**
     * Example: ADD_COUPON 500 plus another coupon at 1000, with itemCouponPrice 300, gives 1500 −
     * 300 = 1200. Without a positive ADD_COUPON price nothing is subtracted. The local shadows the
     * property, which is read through this.
     */
    fun getCouponPrice(): Long {
        var itemCouponPrice: Long = this.applyCoupons
            ?.find { coupon -> ADD_COUPON == coupon.type }
            ?.let { coupon -> coupon.couponPrice?.let { AppUtils.parseLong(it) } } ?: 0

        var couponPrice = this.applyCoupons
            ?.fold(0L) { sum, stock -> sum + (stock.couponPrice?.let { AppUtils.parseLong(it) } ?: 0) }
            ?: 0

        return couponPrice - if (itemCouponPrice > 0)  {
            AppUtils.parseLong(this.itemCouponPrice)
        } else 0
    }

    /**
     * True for any non-zero net amount, negative included.
     */
    fun isNotCouponPiceEmpty(): Boolean = getCouponPrice() != 0L
}
