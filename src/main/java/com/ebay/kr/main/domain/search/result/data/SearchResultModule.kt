package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword.TopRelatedKeywordViewData
import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/** A module row of the search result drawn in Compose: the top related keywords module's data. */
data class SearchResultModule(
    @SerializedName("topRelatedKeywords")
    val topRelatedKeywordData: TopRelatedKeywordViewData? = null,
) : ListItem<SearchResultModule> {
    /** The top related keywords row's data; an empty row (nothing drawn) when the module has none. */
    fun getTopRelatedKeywords(): TopRelatedKeywordViewData = topRelatedKeywordData ?: TopRelatedKeywordViewData()
}
