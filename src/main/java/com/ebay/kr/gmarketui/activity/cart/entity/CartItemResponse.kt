package com.ebay.kr.gmarketui.activity.cart.entity

import app.api.result.ApiErrorResult
import com.google.gson.annotations.SerializedName

/**
 * Response of the add-to-cart request. A failed request that still carries a result action is
 * answered with an empty response holding only resultAction, resultCode and message.
 */
class CartItemResponse : ApiErrorResult(), BaseCartResponse<BaseCartResponse.AddCartEvent> {

    @SerializedName("requestInfo")
    override var requestInfo: BaseCartResponse.RequestInfo? = null

    @SerializedName("summary")
    override val summary: BaseCartResponse.Summary? = null

    @SerializedName("addCartEvent")
    override val addCartEvent: BaseCartResponse.AddCartEvent? = null

    @SerializedName("details")
    override val details: List<BaseCartResponse.Detail>? = null

    @SerializedName("cookies")
    override val cookies: List<app.cart.Cookies>? = null

    @SerializedName("isSuccess")
    override val isSuccess: Boolean? = false

    @SerializedName("resultMessage")
    override val resultMessage: String? = null
}
