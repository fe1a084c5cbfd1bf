/*
 * Gson model of one review in the review section, holding a star point, option, title, body,
 * writer, date, image URL and tracking.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
import com.ebay.kr.vip.data.ANNATrackingObject

data class ReviewSectionReview(
    @SerializedName("point") var point: Int,
    @SerializedName("option") var option: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("content") var content: String?,
    @SerializedName("writer") var writer: String?,
    @SerializedName("date") var date: String?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("tracking") var tracking: ANNATrackingObject?
) : DiffableItem {
    /**
     * The cast throws for other types; for any ReviewSectionReview the result is false, so diffing
     * never pairs two reviews.
     */
    override fun isItemsSame(o: Any): Boolean {
        o as ReviewSectionReview

        return false
    }

    /**
     * Also always false, so contents are never judged unchanged.
     */
    override fun isContentsSame(o: Any): Boolean {
        o as ReviewSectionReview

        return false
    }
}
