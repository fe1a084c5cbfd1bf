/*
 * Holds optional click and impression URLs for an ad, mapped from JSON by Gson.
 */
package com.ebay.kr.gmarket.feature.main.viewholder

import com.google.gson.annotations.SerializedName

data class AdImpression(
    @SerializedName("clickSecureUrl")
    val clickSecureUrl: String? = null,
    @SerializedName("impSecureUrl")
    val impSecureUrl: String? = null
)
