package com.ebay.kr.vip.presentation.detail.data

import json.JsonField
import viewdata.ReviewSectionItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * Popup opened from the review section. Title is required, but contents and tracking may be absent
 * in the JSON.
 */
data class ReviewSectionPopup(
    @JsonField("title") var title: List<DisplayText>,
    @JsonField("contents") var contents: List<ReviewSectionContent>?,
    @JsonField("tracking") var tracking: ReviewSectionPopupTracking?
) {
    /**
     * Each block can be listed as a ReviewSectionItem. Details holds rows, each one a list of
     * DisplayText.
     */
    data class ReviewSectionContent(
        @JsonField("title") var title: List<DisplayText>,
        @JsonField("details") var details: List<List<DisplayText>>?,
        @JsonField("landing") var landing: ReviewSectionContentLanding?
    ): ReviewSectionItem {
        data class ReviewSectionContentLanding(
            @JsonField("text") var text: List<DisplayText>,
            @JsonField("url") var url: String?,
            @JsonField("tracking") var tracking: ANNATrackingObject?
        )
    }
}
