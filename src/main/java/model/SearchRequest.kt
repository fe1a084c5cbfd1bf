package model

/**
 * A mount layer search: the mount group [seq], an optional branch [name] and the typed [keyword].
 * Equal requests share the repository's cached answer.
 */
data class SearchRequest(
    val seq: Long,
    val name: String?,
    val keyword: String,
)
