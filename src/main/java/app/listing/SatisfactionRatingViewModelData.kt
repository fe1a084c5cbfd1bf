package app.listing

/**
 * Equality covers only these four fields, not base-class state.
 */
data class SatisfactionRatingViewModelData(
    @com.google.gson.annotations.SerializedName("ratingKeyword")
    val ratingKeyword: String? = null,
    @com.google.gson.annotations.SerializedName("subSentence")
    val subSentence: String? = null,
    @com.google.gson.annotations.SerializedName("guideTextAfterRating")
    val guideTextAfterRating: String? = null,
    @com.google.gson.annotations.SerializedName("rating")
    val rating: RatingData? = null,
) : ModelInfo()

/**
 * The rating's feedback links ([SatisfactionRatingViewModelData.rating]), which the satisfy and
 * unsatisfy buttons track; null when the item has no data (SatisfactionRatingItem.data is
 * nullable).
 */
fun SatisfactionRatingViewModelData?.feedback(): RatingData? = this?.rating
