/*
 * Gson request body carrying one coupon API string under the key couponApiData.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class CouponRequestBodyData(
    @SerializedName("couponApiData") val couponApiData: String
) {
    /**
     * Prints the value under the label body.
     */
    override fun toString(): String = "CouponRequestBodyData(body=$couponApiData)"
}
