package com.ebay.kr.gmarketui.common.header.manager

import cart.count.CartCountData

/**
 * What the screens' base calls to keep the header's cart badge current: a count to show now, or
 * a fresh count fetched from the server. Both go through [HeaderManager]'s cart count events.
 */
object HeaderBarManager {

    fun updateCartCount(count: CartCountData) {
        HeaderManager.postCartCount(count)
    }

    fun requestCartCount() {
        HeaderManager.requestCartCount()
    }
}
