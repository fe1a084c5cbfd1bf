/*
 * Gson-mapped model of the review section's popup, holding a title, an optional list of content
 * blocks and optional open/close tracking. Each content block is a ReviewSectionItem with a title,
 * optional detail rows and an optional landing that carries its own text, URL and tracking.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import app.shop.viewdata.ReviewSectionItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

data class ReviewSectionPopup(
    @SerializedName("title") var title: List<DisplayText>,
    @SerializedName("contents") var contents: List<ReviewSectionContent>?,
    @SerializedName("tracking") var tracking: ReviewSectionPopupTracking?
) {
    /**
     * Each entry of details is one row made of DisplayText pieces; the whole list may be null, as
     * may landing.
     */
    data class ReviewSectionContent(
        @SerializedName("title") var title: List<DisplayText>,
        @SerializedName("details") var details: List<List<DisplayText>>?,
        @SerializedName("landing") var landing: ReviewSectionContentLanding?
    ): ReviewSectionItem {
        data class ReviewSectionContentLanding(
            @SerializedName("text") var text: List<DisplayText>,
            @SerializedName("url") var url: String?,
            @SerializedName("tracking") var tracking: ANNATrackingObject?
        )
    }
}
