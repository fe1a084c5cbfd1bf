/*
 * Holds the parsed list of review tabs with a merge flag and optional guide text; equality and
 * hashing cover all three fields, and tabs must be set before they run.
 */
package review

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

class ReviewTabs {
    @SerializedName("tabs")
    lateinit var tabs: List<ReviewTab>

    @SerializedName("isReviewMerge")
    var reviewMerge: Boolean = false

    /** Whether premium and general reviews show merged ([reviewMerge]), as the review list reads it. */
    val isReviewMerge: Boolean
        get() = reviewMerge

    @SerializedName("reviewMergeGuideText")
    var reviewMergeGuideText: List<DisplayText>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewTabs) return false

        if (tabs != other.tabs) return false
        if (reviewMerge != other.reviewMerge) return false
        if (reviewMergeGuideText != other.reviewMergeGuideText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabs.hashCode() * 31
        // Unlike ReviewTab, the boolean is added after the first multiply: an empty tabs list
        // (hash 1) with reviewMerge false gives 31+1237 = 1268 before the next *31.
        result += if(reviewMerge) 1231 else 1237
        result *= 31
        result += reviewMergeGuideText?.hashCode() ?: 0

        return result
    }

    override fun toString(): String {
        return "ReviewTabs(tabs=$tabs, isReviewMerge=$reviewMerge, reviewMergeGuideText=$reviewMergeGuideText)"
    }
}
