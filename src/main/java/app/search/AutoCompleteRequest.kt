/*
 * Gson-serialized autocomplete request body carrying the user's recent keywords, empty by default,
 * and an optional spm value.
 */
package app.search

data class AutoCompleteRequest (
    @com.google.gson.annotations.SerializedName("recentKeywords")
    val recentKeywords: List<RecentKeywordData> = emptyList(),
    @com.google.gson.annotations.SerializedName("spm")
    val spm: String? = null,
) {
    /**
     * One recent keyword with its insDate; both are optional and null by default.
     */
    data class RecentKeywordData(
        @com.google.gson.annotations.SerializedName("keyword")
        val keyword: String? = null,
        @com.google.gson.annotations.SerializedName("insDate")
        val insDate: String? = null,
    )
}
