package app.listing

/**
 * The counts carry their own link data; avgStarScore stays text.
 */
data class Score(
    @Tf.b_2("feedbackCount")
    val feedbackCount: TrackedLinkData? = null,
    @Tf.b_2("payCount")
    val payCount: TrackedLinkData? = null,
    @Tf.b_2("avgStarScore")
    val avgStarScore: String? = null,
    @Tf.b_2("payCountPrefix")
    val payCountPrefix: String? = null,
)
