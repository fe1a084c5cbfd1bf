/*
 * Cart request body whose constructor fields Gson writes under the annotated names; the mutable
 * pendingPid and pendingItems sit in the class body, so equals, hashCode and copy ignore them.
 */
package com.ebay.kr.gmarketui.activity.cart.entity

import app.cart.CartItemRequest
import app.cart.GiftType
import com.ebay.kr.vip.utils.AirBridgeDataDetail
import com.google.gson.annotations.SerializedName

data class ANNACartRequest(
    @SerializedName("items") val items: List<CartItemRequest>,
    @SerializedName("cartPid") val cartPid: String?,
    @SerializedName("giftType") val giftType: GiftType?,
    @SerializedName("smileFreshType") val smileFreshType: SmileFreshType?
) {
    var pendingPid: String? = null

    var pendingItems: ArrayList<AirBridgeDataDetail>? = null

    enum class SmileFreshType { UNKNOWN, RESERVE, DAWN }
}
