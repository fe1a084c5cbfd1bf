package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/** The search result's footer cell under the item cards (ItemCardFooterViewHolder). */
data class ItemCardFooterData(
    @SerializedName("footer")
    val footer: ItemCardFooter? = null,
) : ListItem<ItemCardFooterData>

/** The footer's text (HTML) and the element a tap on it opens and logs. */
data class ItemCardFooter(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("searchItem")
    val searchItem: SearchResultItem? = null,
)
