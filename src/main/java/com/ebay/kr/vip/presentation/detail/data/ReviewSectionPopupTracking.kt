/*
 * Holds the tracking objects for the review popup's open and close events, each of which may be
 * null.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

data class ReviewSectionPopupTracking(
    @SerializedName("open") var open: ANNATrackingObject?,
    @SerializedName("close") var close: ANNATrackingObject?
)
