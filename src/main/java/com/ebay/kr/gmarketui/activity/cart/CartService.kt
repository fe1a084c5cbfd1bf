package com.ebay.kr.gmarketui.activity.cart

import retrofit2.http.Body
import retrofit2.http.POST
import app.cart.CartRequest
import app.cart.CartResponse

interface CartService {

    /**
     * Suspending call, so it must be invoked from a coroutine or another suspend function.
     */
    @POST("flux/v1/cart/add-cart")
    suspend fun addCart(@Body cartRequest: CartRequest): CartResponse

    /**
     * An empty companion lets extension functions be declared on CartService itself.
     */
    companion object
}
