package com.ebay.kr.gmarketui.activity.cart

import app.cart.CartCount
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse

/**
 * Only type is required; every other field defaults to null.
 */
data class SimpleCartEvent(
    val type: ConnectionStatus,
    val connectionKey: String? = null,
    val cartCount: CartCount? = null,
    val smileFreshEventForANNA: ANNACartResponse.AddCartEvent.ANNASmileFreshEvent? = null,
    val generalCartEvent: BaseCartResponse.AddCartEvent.GeneralEvent? = null
) {
    /** The smile fresh gauge event of the cart response ([smileFreshEventForANNA]), as the option sheet reads it. */
    val smileFreshEvent: ANNACartResponse.AddCartEvent.ANNASmileFreshEvent?
        get() = smileFreshEventForANNA
}
