package app.search

/**
 * The keyword fields and both suggestion lists are nullable, so callers handle null as well as
 * empty lists.
 */
data class AutoCompleteResult (
    @Tf.b_2("changeKeyword")
    val changeKeyword: String? = null,
    @Tf.b_2("originalKeyword")
    val originalKeyword: String? = null,
    @Tf.b_2("resultKeyword")
    val resultKeyword: String? = null,
    @Tf.b_2("suggestMiniShopList")
    val suggestMiniShopList: List<SuggestMiniShopItem>? = null,
    @Tf.b_2("suggestedKeywordList")
    val suggestedKeywordList: List<SuggestedKeywordItem>? = null,
)
