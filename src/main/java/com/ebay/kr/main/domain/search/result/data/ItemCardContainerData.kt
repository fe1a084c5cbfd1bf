package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * A row of the search result that holds a group of item cards (the item card container, the
 * carousel ad and the smile tier rows): its title and its tracking.
 */
data class ItemCardContainerData(
    @SerializedName("title")
    val title: ContainerTitle? = null,
    @SerializedName("aTracking", alternate = ["atracking", "trackingData"])
    val aTracking: ATrackingData? = null,
) {
    /** The row's tracking ([aTracking]), under the name the carousel ad row reads. */
    val trackingData: ATrackingData?
        get() = aTracking

    /** The row's tracking ([aTracking]), under the name the smile tier row reads. */
    val tracking: ATrackingData?
        get() = aTracking

    /** The row's title: its main text and the text beside it. */
    data class ContainerTitle(
        @SerializedName("mainText")
        val mainText: String? = null,
        @SerializedName("subText")
        val subText: String? = null,
    )
}
