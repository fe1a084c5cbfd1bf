package app.cart

import com.google.gson.annotations.SerializedName

/**
 * One line of a cart request: the item, its quantity and, where the item page adds them, its
 * coupons, additions, options, shipping and the unit price (set after construction). Absent
 * values stay null and are left out of the JSON.
 */
data class CartItemRequest(
    @SerializedName("itemNo") val itemNo: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("orderCoupons") val orderCoupons: List<Any>? = null,
    @SerializedName("additions") val additions: List<AdditionItemOption>? = null,
    @SerializedName("options") val options: List<ItemOption>? = null,
    @SerializedName("price") var price: Int? = null,
    // The line's position in the request, and where the item page was reached from.
    @SerializedName("sortNo") val sortNo: Int? = null,
    @SerializedName("exposableBind") val exposableBind: Int? = null,
    @SerializedName("siteKeyword") val siteKeyword: String? = null,
    @SerializedName("pageName") val pageName: String? = null,
    @SerializedName("shippingType") val shippingType: String? = null,
    @SerializedName("shippingFee") val shippingFee: String? = null,
)
