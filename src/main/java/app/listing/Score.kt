package app.listing

/**
 * The counts carry their own link data; avgStarScore stays text.
 */
data class Score(
    @com.google.gson.annotations.SerializedName("feedbackCount")
    val feedbackCount: TrackedLinkData? = null,
    @com.google.gson.annotations.SerializedName("payCount")
    val payCount: TrackedLinkData? = null,
    @com.google.gson.annotations.SerializedName("avgStarScore")
    val avgStarScore: String? = null,
    @com.google.gson.annotations.SerializedName("payCountPrefix")
    val payCountPrefix: String? = null,
)
