/*
 * Gson model of the item page's review section, with average star point, reviews, write button,
 * popup and tracking. As a DiffableItem it never counts as the same item as another section, while
 * content sameness falls back to data-class equality.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

data class ReviewSectionResponse(
    @SerializedName("popup") var popup: ReviewSectionPopup?,
    @SerializedName("avgStarPoint") var avgStarPoint: Float,
    @SerializedName("reviews") var reviews: List<ReviewSectionReview>?,
    @SerializedName("reviewButton") var reviewButton: ReviewSectionButton?,
    @SerializedName("tracking") var tracking: ANNATrackingObject?
) : DiffableItem {
    /** The review write button ([reviewButton]), under the name the section's click reads. */
    val writeButton: ReviewSectionButton?
        get() = reviewButton

    /**
     * The cast throws for any other type; otherwise the result is always false, so no two sections
     * are ever matched as one item.
     */
    override fun isItemsSame(o: Any): Boolean {
        o as ReviewSectionResponse

        return false
    }

    override fun isContentsSame(o: Any): Boolean {
        o as ReviewSectionResponse

        return equals(o)
    }
}
