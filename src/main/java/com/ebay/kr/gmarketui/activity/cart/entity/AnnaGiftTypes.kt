/*
 * Gift type values with upper-case names, implementing the shared GiftType interface.
 */
package com.ebay.kr.gmarketui.activity.cart.entity

import app.cart.GiftType

enum class AnnaGiftTypes : GiftType {
    NONE, SHIPPING,
    ECOUPON, SELF_ECOUPON;

}
