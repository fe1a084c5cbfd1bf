/*
 * Gson model for one push consent entry: a category type, a string agreement flag and a private
 * change flag.
 */
package com.ebay.kr.ralmelix.fcm.repository

import com.google.gson.annotations.SerializedName

data class PushAgree(
    @SerializedName("type") val type: Type?,
    @SerializedName("agreeYn") val agreeYn: String?,
    @SerializedName("isChange") private val isChange: Boolean?,
) {
    enum class Type {
        @SerializedName("Event") Event,
        @SerializedName("Order") Order,
        @SerializedName("Important") Important
    }
}
