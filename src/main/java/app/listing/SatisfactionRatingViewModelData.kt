package app.listing

/**
 * Equality covers only these four fields, not base-class state.
 */
data class SatisfactionRatingViewModelData(
    @Tf.b_2("ratingKeyword")
    val ratingKeyword: String? = null,
    @Tf.b_2("subSentence")
    val subSentence: String? = null,
    @Tf.b_2("guideTextAfterRating")
    val guideTextAfterRating: String? = null,
    @Tf.b_2("rating")
    val rating: RatingData? = null,
) : ViewModelDataBase()
