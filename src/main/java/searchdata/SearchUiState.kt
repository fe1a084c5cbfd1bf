package searchdata

/**
 * What the search box's suggestion section shows: the text typed so far ([query]) and the keywords
 * suggested for it, in order.
 */
data class SearchUiState(
    val query: String? = null,
    val suggestions: List<KeywordSuggestionItem> = emptyList(),
)
