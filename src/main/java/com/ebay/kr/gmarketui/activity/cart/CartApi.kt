package com.ebay.kr.gmarketui.activity.cart

import app.cart.CartRequest
import com.ebay.kr.gmarket.common.g0_2
import com.ebay.kr.gmarketui.activity.cart.entity.CartItemResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The cart gateway's add-to-cart call as the list screens' cart manager makes it (GlobalCartManager):
 * the answer is the cart item response with its result action, summary and add-cart event.
 */
interface CartApi {

    @POST("flux/v1/cart/add-cart")
    suspend fun addCart(@Body cartRequest: CartRequest): CartItemResponse

    companion object {
        /** The cart gateway (hermes) below the shop API base, the setting `ralmelix.api.url`. */
        @JvmStatic
        fun getBaseUrl(): String = g0_2.gmApiUrl().trimEnd('/') + "/hermes/"

        @JvmStatic
        fun baseUrl(): String = getBaseUrl()
    }
}
