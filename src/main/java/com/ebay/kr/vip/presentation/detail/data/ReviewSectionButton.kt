package com.ebay.kr.vip.presentation.detail.data

import app.json.JsonField
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Review section button label and tracking; both may be null.
 */
data class ReviewSectionButton(
    @JsonField("text") val text: String?,
    @JsonField("tracking") val tracking: ANNATrackingObject?
)
