/*
 * Maps a review section button from JSON: its label and its click tracking, both nullable.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

data class ReviewSectionButton(
    @SerializedName("text") val text: String?,
    @SerializedName("tracking") val tracking: ANNATrackingObject?
)
