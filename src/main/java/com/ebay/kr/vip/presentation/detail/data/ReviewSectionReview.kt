package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import json.JsonField
import com.ebay.kr.vip.data.ANNATrackingObject

data class ReviewSectionReview(
    @JsonField("point") var point: Int,
    @JsonField("option") var option: String?,
    @JsonField("title") var title: String?,
    @JsonField("content") var content: String?,
    @JsonField("writer") var writer: String?,
    @JsonField("date") var date: String?,
    @JsonField("imageUrl") var imageUrl: String?,
    @JsonField("tracking") var tracking: ANNATrackingObject?
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean {
        // Throws ClassCastException for any other type, even though the result is fixed.
        o as ReviewSectionReview

        // Both checks always return false. The diff replaces and rebinds every review each time,
        // even an identical one.
        return false
    }

    override fun isContentsSame(o: Any): Boolean {
        o as ReviewSectionReview

        return false
    }
}
