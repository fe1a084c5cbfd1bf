package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/** The search result's top related keyword section (TopRelatedKeywordViewHolder): its title and keywords. */
data class TopRelatedSectionData(
    @SerializedName("topRelatedData")
    val topRelatedData: TopRelatedData? = null,
) : ListItem<TopRelatedSectionData>

/** The section's title and its keywords in the order shown. */
data class TopRelatedData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("keywords")
    val keywords: List<TopRelatedKeyword>? = null,
)

/** One related keyword: its text and the element its tap opens and logs (link and UTS click). */
data class TopRelatedKeyword(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("tracking")
    val tracking: UxElement? = null,
)

/** The section's header cell: the section's title. */
data class TopRelatedHeaderData(
    val title: String?,
) : ListItem<TopRelatedHeaderData>

/** One keyword cell of the section. */
data class KeywordItemData(
    val keyword: TopRelatedKeyword?,
) : ListItem<KeywordItemData>
