/*
 * Retrofit interface that fetches the cart's total item count as CartCountData in one suspending
 * GET.
 */
package com.ebay.kr.gmarketui.common.header.manager

import cart.count.CartCountData
import retrofit2.http.GET

interface CartCountApi {
    @GET("/hermes/flux/v1/cart/count-all")
    suspend fun fetchCartCount(): CartCountData
}
