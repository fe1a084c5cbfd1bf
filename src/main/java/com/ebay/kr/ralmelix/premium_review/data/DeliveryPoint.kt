/*
 * Gson reads delivery ratings "0" to "3" into constants with matching scores; None scores -1.
 */
package com.ebay.kr.ralmelix.premium_review.data

import com.google.gson.annotations.SerializedName

enum class DeliveryPoint(val score: Int) {
    None(-1),
    @SerializedName("0")
    Default(0),
    @SerializedName("1")
    Slow(1),
    @SerializedName("2")
    Normal(2),
    @SerializedName("3")
    Fast(3)
}
