package app.home.model2

import json.JsonField

data class CouponRequestBodyData(
    @JsonField("couponApiData") val couponApiData: String
) {
    /**
     * The string form labels couponApiData as body.
     */
    override fun toString(): String = "CouponRequestBodyData(body=$couponApiData)"
}
