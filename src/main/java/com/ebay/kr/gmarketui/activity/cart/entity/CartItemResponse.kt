package com.ebay.kr.gmarketui.activity.cart.entity

import app.api.result.ApiErrorResult
import json.JsonField

/**
 * Response of the add-to-cart request. A failed request that still carries a result action is
 * answered with an empty response holding only resultAction, resultCode and message.
 */
class CartItemResponse : ApiErrorResult(), BaseCartResponse<BaseCartResponse.AddCartEvent> {

    @JsonField("requestInfo")
    override var requestInfo: BaseCartResponse.RequestInfo? = null

    @JsonField("summary")
    override val summary: BaseCartResponse.Summary? = null

    @JsonField("addCartEvent")
    override val addCartEvent: BaseCartResponse.AddCartEvent? = null

    @JsonField("details")
    override val details: List<BaseCartResponse.Detail>? = null

    @JsonField("cookies")
    override val cookies: List<BaseCartResponse.Cookies>? = null

    @JsonField("isSuccess")
    override val isSuccess: Boolean? = false

    @JsonField("resultMessage")
    override val resultMessage: String? = null
}
