/*
 * Gson-parsed autocomplete response with keyword strings and optional lists of suggested keywords
 * and mini shops, the element types that AutoCompleteKeywordItem and AutoCompleteMiniShopItem
 * wrap. Every field is nullable and defaults to null.
 */
package app.search

data class AutoCompleteResult (
    @com.google.gson.annotations.SerializedName("changeKeyword")
    val changeKeyword: String? = null,
    @com.google.gson.annotations.SerializedName("originalKeyword")
    val originalKeyword: String? = null,
    @com.google.gson.annotations.SerializedName("resultKeyword")
    val resultKeyword: String? = null,
    @com.google.gson.annotations.SerializedName("suggestMiniShopList")
    val suggestMiniShopList: List<SuggestMiniShopItem>? = null,
    @com.google.gson.annotations.SerializedName("suggestedKeywordList")
    val suggestedKeywordList: List<SuggestedKeywordItem>? = null,
)
