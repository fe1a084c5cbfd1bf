package com.ebay.kr.gmarketui.activity.cart.entity

import app.cart.CartItemRequest
import app.cart.GiftType
import com.ebay.kr.vip.utils.AirBridgeDataDetail
import json.JsonField

data class ANNACartRequest(
    @JsonField("items") val items: List<CartItemRequest>,
    @JsonField("cartPid") val cartPid: String?,
    @JsonField("giftType") val giftType: GiftType?,
    @JsonField("smileFreshType") val smileFreshType: SmileFreshType?
) {
    /**
     * Declared in the body, so these fields are not part of equals, hashCode, copy or toString.
     */
    var pendingPid: String? = null

    var pendingItems: ArrayList<AirBridgeDataDetail>? = null

    enum class SmileFreshType { UNKNOWN, RESERVE, DAWN }
}
