/*
 * Declares eleven cart event constants that carry no data or behavior.
 */
package com.ebay.kr.gmarketui.activity.cart

enum class CartEventType {
    CART_SUCCESS, BUY_SUCCESS, GIFT_SUCCESS, ALERT, SNACK_BAR, LOGIN_ACTION, LANDING_URL, TOAST, SHOW_STATIC_MODULE, SIMPLE_OPTION, SMILE_FRESH_NEED_LOGIN
}
