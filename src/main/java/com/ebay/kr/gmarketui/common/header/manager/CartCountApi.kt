package com.ebay.kr.gmarketui.common.header.manager

import cart.count.CartCountData
import http.GetRequest

interface CartCountApi {
    /**
     * Suspending GET; it must be called from a coroutine.
     */
    @GetRequest("/hermes/flux/v1/cart/count-all")
    suspend fun fetchCartCount(): CartCountData
}
