package com.ebay.kr.ralmelix.api

import com.google.gson.annotations.SerializedName

/**
 * The details a failed gateway call gives with its result code: the message to show, the page to
 * open instead, and for an order-count failure the counts the item allows (texts, as the server
 * sends them).
 */
data class ApiErrorInfo(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("minOrderCount")
    val minOrderCount: String? = null,
    @SerializedName("maxOrderCount")
    val maxOrderCount: String? = null,
)
