package com.ebay.kr.main.domain.search.result.data

import app.listing.TrackedLinkData
import com.google.gson.annotations.SerializedName
import uts.UtsTrackingData

/**
 * A clickable element of the search result: its link (an api:// link reloads the result, any other
 * is opened), the target ("blank" opens a new screen titled [title]), the tracking url posted on
 * click, and the UTS area code and origin the click reports.
 */
data class UxElement(
    @SerializedName("link") val link: String? = null,
    @SerializedName("target") val target: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("trackingUrl") val trackingUrl: String? = null,
    @SerializedName("areaCode") override val areaCode: String? = null,
    @SerializedName("origin") override val origin: Any? = null
) : UtsTrackingData {
    /** The page the element opens ([link]), under the name the navigation entries read. */
    val landingUrl: String?
        get() = link

    companion object {
        /** The element of a server link: its link, target and text, with its UTS code and value. */
        @JvmStatic
        fun from(link: TrackedLinkData): UxElement =
            UxElement(link = link.link, target = link.target, title = link.text, areaCode = link.utsCode, origin = link.utsValue)
    }
}
