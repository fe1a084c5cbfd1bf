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
     * The same add-cart call read as the cart item response (result action, summary, add-cart
     * event), as the simple option screen's cart manager completes it.
     */
    @POST("flux/v1/cart/add-cart")
    suspend fun addCartItem(@Body cartRequest: CartRequest): com.ebay.kr.gmarketui.activity.cart.entity.CartItemResponse

    /**
     * An empty companion lets extension functions be declared on CartService itself.
     */
    companion object
}
