/*
 * The same four gift types with camel-case names, also implementing GiftType.
 */
package com.ebay.kr.gmarketui.activity.cart.entity

import app.cart.GiftType

enum class ExGiftTypes : GiftType {
    None, Shipping, Ecoupon, SelfEcoupon
}
