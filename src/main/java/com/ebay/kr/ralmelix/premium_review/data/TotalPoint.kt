/*
 * Gson reads overall ratings "0", "3", "4" and "5" into constants with matching scores; None
 * scores -1.
 */
package com.ebay.kr.ralmelix.premium_review.data

import com.google.gson.annotations.SerializedName

enum class TotalPoint(val score: Int) {
    None(-1),
    @SerializedName("0")
    Bad(0),
    @SerializedName("3")
    Normal(3),
    @SerializedName("4")
    Good(4),
    @SerializedName("5")
    Best(5)
}
