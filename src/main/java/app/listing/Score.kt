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
{
    // The names the item-card bindings read (part app-ui; app-home-search file, small add).

    /** The star score text ([avgStarScore]). */
    fun getText(): String? = avgStarScore

    /** The review count's link ([feedbackCount]), whose text the card shows. */
    fun getLink(): TrackedLinkData? = feedbackCount

    // The names the same-image layer's card reads the score by (part app-ui): the star score as a
    // text link (its text is [avgStarScore]) and the review count's text ([feedbackCount]'s).

    /** The star score ([avgStarScore]) as a link with that text; null when there is no score. */
    fun getRating(): TrackedLinkData? = avgStarScore?.let { TrackedLinkData(text = it) }

    /** The star score text ([avgStarScore]), as the description card labels the score ("4.8 (123)"). */
    fun getLabel(): String? = avgStarScore

    /** The review count's text ([feedbackCount]'s text). */
    fun getReviewCount(): String? = feedbackCount?.text
}
