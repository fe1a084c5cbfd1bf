/*
 * Pairs a CartEventType with the CartInfo for one cart request; the type stays private behind
 * getType, while cartInfo is a plain Java field through @JvmField.
 */
package com.ebay.kr.gmarketui.activity.cart

import com.ebay.kr.welmetec.simpleoption.data.CartInfo

data class CartRequestEvent(
    private val event: CartEventType?,
    @JvmField
    val cartInfo: CartInfo?
) : CartEvent {
    /**
     * Returns the type given at construction, null when none was given.
     */
    override fun getType(): CartEventType? {
        return event
    }

    // Fields that are always empty are printed as null.
    override fun toString(): String {
        return "CartRequestEvent(event=$event, cartInfo=$cartInfo, countUts=null, cartUts=null, optionCloseUts=null)"
    }
}
