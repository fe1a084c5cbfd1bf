package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import com.google.gson.annotations.SerializedName

/** The top related keyword row's data: its title (a default one when absent) and its keywords. */
data class TopRelatedKeywordViewData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("keywords")
    val keywords: List<RelatedKeyword>? = null,
)
