package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/** A button of the result's mini filter row (MiniFilterButtonViewHolder): the element it opens (its text is the label). */
data class MiniFilterButtonItem(
    @SerializedName("searchResultItem")
    val searchResultItem: SearchResultItem? = null,
) : ListItem<MiniFilterButtonItem>

/** The mini filter row's "more" button (MiniFilterMoreButtonViewHolder): the button it shows. */
data class MiniFilterMoreEntry(
    val data: MiniFilterButtonItem?,
) : ListItem<MiniFilterMoreEntry>
