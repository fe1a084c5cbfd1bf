package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the tracking block under either "atracking" or "aTracking".
 */
data class ItemCardWithCatalogContainerData(
    @SerializedName("title")
    var title: List<DisplayText>? = null,
    @SerializedName("time")
    val time: List<DisplayText>? = null,
    @SerializedName("description")
    val description: List<DisplayText>? = null,
    @SerializedName("tabList")
    val tabList: List<RelatedItemData>? = null,
    @SerializedName("itemCardList")
    val itemCardList: ArrayList<CatalogItemContainer>? = null,
    @SerializedName("moreButton")
    var moreButton: SearchResultItem? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("atracking", alternate = ["aTracking"])
    val aTrackingData: ATrackingData? = null,
) : ItemCardBase() {

    var extraInfo: ExtraInfo? = null

    /** The container's tracking ([aTrackingData]), under the name its header row reads. */
    val aTracking: ATrackingData?
        get() = aTrackingData

    /** The title's texts joined ([titleToString]), which the header row keys its contents by. */
    val titleText: String
        get() = titleToString()

    /** The time texts ([time]). */
    val timeItems: List<DisplayText>?
        get() = time

    /** The related item tabs ([tabList]). */
    val tabListItems: List<RelatedItemData>?
        get() = tabList

    // Title texts joined with ", ", or an empty string when there is no title.
    fun titleToString(): String {
        // A null text element becomes "null", so texts "A", null give "A, null".
        return title?.joinToString {
            "${it.text}"
        } ?: ""
    }
}
