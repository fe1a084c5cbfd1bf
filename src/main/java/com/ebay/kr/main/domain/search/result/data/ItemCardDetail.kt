package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * The item cards of a list row (the item list container and the card with a text banner) and the
 * row's tracking.
 */
data class ItemCardDetail(
    @SerializedName("items")
    val items: List<Entry>? = null,
    @SerializedName("aTracking", alternate = ["atracking"])
    val aTrackingData: ATrackingData? = null,
) {
    /** One card of the row: the item's card data, whose item code the row's ad log reports. */
    data class Entry(
        @SerializedName("item")
        val item: ItemCardGeneralViewModelData? = null,
    )
}
