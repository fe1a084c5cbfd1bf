package searchdata

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/** One keyword the search box suggests while the user types, with what was typed ([query]). */
data class KeywordSuggestionItem(
    val suggestion: KeywordSuggestion,
    val query: String?,
)

/**
 * A suggested keyword: its type ("H" a keyword from the user's history, with the date it was
 * searched; "A" an automatic suggestion), the date and the keyword.
 */
data class KeywordSuggestion(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
)

/** A mini shop the search box suggests for what was typed. */
data class MiniShopItem(
    val miniShop: MiniShop,
)

/**
 * A mini shop: its title and name, its type (MiniShopType's code: "of" an official shop, "fs" a
 * fashion square shop), its logo, its tags and the link it opens.
 */
data class MiniShop(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("tags")
    val tags: List<DisplayText>? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
)
