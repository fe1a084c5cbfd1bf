/*
 * Carries order-related data for an item as read by Gson: item types, an order policy, an order
 * request, and bundle discount and coupon details, on top of whatever ApiErrorResult contributes.
 * Only itemTypes and orderPolicy are public and writable. The rest are private and, within this
 * class, appear only in equals, hashCode and toString.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import app.api.result.ApiErrorResult
import com.ebay.kr.gmarketui.activity.option.data.ItemType

class OrderExtension : ApiErrorResult() {
    @com.google.gson.annotations.SerializedName("itemNo")
    private var itemNo: String? = null

    @com.google.gson.annotations.SerializedName("itemTypes")
    var itemTypes: List<ItemType>? = null

    @com.google.gson.annotations.SerializedName("orderPolicy")
    var orderPolicy: OrderPolicy? = null

    @com.google.gson.annotations.SerializedName("orderRequest")
    private var orderRequest: CheckoutData.Order.OrderRequest? = null

    @com.google.gson.annotations.SerializedName("bundleDiscount")
    private var bundleDiscount: CheckoutData.BundleDiscountInfo? = null

    @com.google.gson.annotations.SerializedName("coupon")
    private var coupon: CheckoutData.Coupon? = null


    /**
     * Compares only the six fields declared here. Nothing inherited from ApiErrorResult takes
     * part, so two results that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderExtension) return false

        if (itemNo != other.itemNo) return false
        if (itemTypes != other.itemTypes) return false
        if (orderPolicy != other.orderPolicy) return false
        if (orderRequest != other.orderRequest) return false
        if (bundleDiscount != other.bundleDiscount) return false
        if (coupon != other.coupon) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = itemNo?.hashCode() ?: 0
        result = 31 * result + (itemTypes?.hashCode() ?: 0)
        result = 31 * result + (orderPolicy?.hashCode() ?: 0)
        result = 31 * result + (orderRequest?.hashCode() ?: 0)
        result = 31 * result + (bundleDiscount?.hashCode() ?: 0)
        result = 31 * result + (coupon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderExtension(itemNo=$itemNo, itemTypes=$itemTypes, orderPolicy=$orderPolicy, orderRequest=$orderRequest, bundleDiscount=$bundleDiscount, couponInfo=$coupon)"
    }
}
