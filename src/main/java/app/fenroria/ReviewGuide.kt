/*
 * Holds a guide that Gson fills from JSON: the isReviewCashApply flag, a reward image URL and a
 * list of ReviewRewardTextGuide entries, all read through getters. Equals, hashCode and toString
 * cover the three fields.
 */
package app.fenroria

import com.google.gson.annotations.SerializedName

class ReviewGuide {

    @SerializedName("isReviewCashApply")
    private var isReviewCashApply: Boolean? = null

    /**
     * The property name differs from the JSON key: Gson reads rewardImage into rewardImageUrl.
     */
    @SerializedName("rewardImage")
    private var rewardImageUrl: String? = null

    @SerializedName("writeGuides")
    private var writeGuides: List<ReviewRewardTextGuide>? = null

    fun getRewardImageUrl(): String? {
        return rewardImageUrl
    }

    fun getWriteGuides(): List<ReviewRewardTextGuide>? {
        return writeGuides
    }

    fun getIsReviewCashApply(): Boolean? {
        return isReviewCashApply
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewGuide) return false

        if (isReviewCashApply != other.isReviewCashApply) return false
        if (rewardImageUrl != other.rewardImageUrl) return false
        // The guides are compared as lists, so order and each element's own equals decide the
        // result; null and an empty list are not equal.
        if (writeGuides != other.writeGuides) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isReviewCashApply?.hashCode() ?: 0
        result = 31 * result + (rewardImageUrl?.hashCode() ?: 0)
        result = 31 * result + (writeGuides?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReviewGuide(" +
                "isReviewCashApply=$isReviewCashApply, " +
                "rewardImageUrl=$rewardImageUrl, " +
                "writeGuides=$writeGuides" +
                ")"
    }

}
