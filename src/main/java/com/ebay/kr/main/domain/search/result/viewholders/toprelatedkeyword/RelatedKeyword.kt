package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.google.gson.annotations.SerializedName

/**
 * One related keyword of the search result's top keyword row: the keyword's element (its text,
 * where it leads, its tracking), which a tap hands on.
 */
data class RelatedKeyword(
    @SerializedName("keyword")
    val item: SearchResultItem = SearchResultItem(),
) {
    /** The keyword's text; empty when the element has none. */
    val keyword: String
        get() = item.text.orEmpty()

    /** The keyword's text ([keyword]), in the call form the chip writes. */
    fun keyword(): String = keyword

    /** What screen readers say for the chip: the element's alternative text, else the keyword. */
    fun description(): String = item.altText ?: keyword

    /** The element a tap on the chip hands on. */
    fun resultItem(): SearchResultItem = item
}
