/*
 * Maps a cart API reply, adding details, cookies, a checkout URL, a summary, an add-cart event and
 * a success flag to the fields inherited from ApiErrorResult. As a CartCountSource it exposes the
 * summary through getItems and gets its cart type by passing itself to cartTypeOf. extraInfo is a
 * mutable slot left out of equality, hashing and toString.
 */
package app.cart

import app.api.result.ApiErrorResult
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.AddCartEvent
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.CartType
import cart.cartTypeOf
import com.google.gson.annotations.SerializedName

class CartResponse : ApiErrorResult(), CartCountSource {
    /**
     * Private with no getter, so within this class details is read only by equals, hashCode and
     * toString.
     */
    @SerializedName("details") private val details: List<Detail>? = null

    @SerializedName("cookies")
    val cookies: List<Cookies>? = null

    @SerializedName("checkoutUrl")
    val checkoutUrl: String? = null

    @SerializedName("summary")
    private val summary: Summary? = null

    @SerializedName("addCartEvent")
    val addCartEvent: AddCartEvent? = null

    /**
     * Starts as false rather than null when the no-arg constructor runs, but its type still allows
     * null.
     */
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = false

    var extraInfo: RequestInfo? = null

    /**
     * Returns the summary object, not the details list.
     */
    override fun getItems(): Summary? = summary

    override fun getType(): CartType =
        cartTypeOf(this)

    /**
     * Compares only the six fields declared here; inherited ApiErrorResult state and extraInfo do
     * not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartResponse) return false
        if (details != other.details) return false
        if (cookies != other.cookies) return false
        if (checkoutUrl != other.checkoutUrl) return false
        if (summary != other.summary) return false
        if (addCartEvent != other.addCartEvent) return false
        if (isSuccess != other.isSuccess) return false
        return true
    }

    override fun hashCode(): Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (cookies?.hashCode() ?: 0)
        result = 31 * result + (checkoutUrl?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (addCartEvent?.hashCode() ?: 0)
        result = 31 * result + (isSuccess?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartResponse(details=$details, cookies=$cookies, checkoutUrl=$checkoutUrl, summary=$summary, addCartEvent=$addCartEvent, isSuccess=$isSuccess)"
    }
}
