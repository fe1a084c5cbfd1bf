package com.ebay.kr.expressshop.search.data

import com.ebay.kr.mage.arch.list.ListItem

/*
 * The rows of the express shop's search list (LorriZaSearchFragment's adapter picks a holder by
 * the row's class): section titles, the recent keywords with their tool row, and the keywords the
 * server suggests for the text typed.
 */

/** A section title ("최근 검색어", "추천 검색어"). */
data class TitleItem(val title: String) : ListItem<TitleItem>

/** A keyword searched before, saved at [date] (milliseconds since the epoch, 0 when unknown). */
data class RecentKeywordItem(val keyword: String, val date: Long) : ListItem<RecentKeywordItem> {
    override fun isItemsSame(target: RecentKeywordItem): Boolean = keyword == target.keyword
}

/**
 * The tool row under the recent keywords' title: delete them all, and turn the saving of searched
 * keywords on or off ([isSaveEnabled] is the setting now); [hasHistory] tells whether any is saved.
 */
data class SuggestionItem(val isSaveEnabled: Boolean, val hasHistory: Boolean) : ListItem<SuggestionItem>

/** A keyword the server suggests for [inputKeyword], the text typed (which the row marks in it). */
data class KeywordItem(val keyword: String, val inputKeyword: String) : ListItem<KeywordItem> {
    override fun isItemsSame(target: KeywordItem): Boolean = keyword == target.keyword
}

/**
 * A suggested keyword to search within a category ([categoryCode]); [categoryName] is the text the
 * row shows for the category (the keyword when the server gives none).
 */
data class CategoryKeywordItem(
    val keyword: String,
    val categoryCode: String?,
    val categoryName: String,
    val inputKeyword: String,
) : ListItem<CategoryKeywordItem> {
    override fun isItemsSame(target: CategoryKeywordItem): Boolean =
        keyword == target.keyword && categoryCode == target.categoryCode
}
