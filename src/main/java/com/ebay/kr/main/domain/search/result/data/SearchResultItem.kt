package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName
import uts.UtsTrackingData

/**
 * A clickable element of the search result (a keyword, a footer, a "more" button, a picture):
 * what it shows, where it leads and what its click and exposure log. Rows hand it to the view
 * model's click tracking and to SrpEvent.clickUxElement, and filters rewrite its url before
 * sending it on.
 */
data class SearchResultItem(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("altText")
    var altText: String? = null,
    @SerializedName("objectId")
    var objectId: String? = null,
    @SerializedName("itemId")
    var itemId: String? = null,
    @SerializedName("trackingData")
    var trackingData: ATrackingData? = null,
) : UtsTrackingData {
    /** The UTS area code a click on the element reports (the "areaCode" field). */
    @SerializedName("areaCode")
    override var areaCode: String? = null

    /** The UTS origin data a click on the element reports (the "origin" field). */
    @SerializedName("origin")
    override var origin: Any? = null

    /** The element's tracking ([trackingData]), under the name the card rows read. */
    val aTracking: ATrackingData?
        get() = trackingData
}
