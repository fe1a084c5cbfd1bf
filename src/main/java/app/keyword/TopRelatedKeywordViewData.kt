/*
 * Pairs a nullable prefixDes string with a nullable list of keyword entries.
 */
package app.keyword

data class TopRelatedKeywordViewData(
    @JvmField
    val prefixDes: String?,
    val keywordList: List<TopRelatedKeywordItemViewData>?,
)
