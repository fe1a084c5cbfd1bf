package com.ebay.kr.gmarketui.activity.cart

import api.BodyParam
import api.PostPath
import app.cart.CartRequest
import app.cart.CartResponse

interface CartService {

    /**
     * Suspending call, so it must be invoked from a coroutine or another suspend function.
     */
    @PostPath("flux/v1/cart/add-cart")
    suspend fun addCart(@BodyParam cartRequest: CartRequest): CartResponse

    /**
     * An empty companion lets extension functions be declared on CartService itself.
     */
    companion object
}
