package app.search

import listing.ActionLink
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import json.JsonField

/**
 * Title, item list and more button may each be absent from the response.
 */
data class SameItemsSection(
    @JsonField("title") val title: String?,
    @JsonField("itemList") val itemList: List<ItemCardGeneralViewModelData>?,
    @JsonField("moreBtn") val moreBtn: ActionLink?
) {}
