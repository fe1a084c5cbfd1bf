/*
 * Holds a titled section of item cards with an optional more button, parsed by Gson; every field
 * may be null.
 */
package app.search

import app.listing.TrackedLinkData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.google.gson.annotations.SerializedName

data class SameItemsSection(
    @SerializedName("title") val title: String?,
    @SerializedName("itemList") val itemList: List<ItemCardGeneralViewModelData>?,
    @SerializedName("moreBtn") val moreBtn: TrackedLinkData?
) {}
