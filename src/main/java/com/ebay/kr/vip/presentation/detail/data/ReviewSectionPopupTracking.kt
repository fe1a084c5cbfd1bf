package com.ebay.kr.vip.presentation.detail.data

import json.JsonField
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Tracking events for opening and closing the popup. Either one may be null.
 */
data class ReviewSectionPopupTracking(
    @JsonField("open") var open: ANNATrackingObject?,
    @JsonField("close") var close: ANNATrackingObject?
)
