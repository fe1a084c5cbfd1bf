package app.search

/**
 * recentKeywords defaults to an empty list, while spm defaults to null.
 */
data class AutoCompleteRequest (
    @Tf.b_2("recentKeywords")
    val recentKeywords: List<RecentKeywordData> = emptyList(),
    @Tf.b_2("spm")
    val spm: String? = null,
) {
    data class RecentKeywordData(
        @Tf.b_2("keyword")
        val keyword: String? = null,
        @Tf.b_2("insDate")
        val insDate: String? = null,
    )
}
