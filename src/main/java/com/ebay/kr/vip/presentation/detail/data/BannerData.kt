/*
 * Gson fills each Banner's private fields by their serialized names, and other code can read them
 * only through the accessor methods.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName
import links.LinkTracking

/** The banners of the item page, each with its image, landing and UTS and A-tracking data. */
data class BannerData(@SerializedName("banners") val banners: List<Banner>? = null) {
    /**
     * Because every parameter has a default, a no-argument constructor exists, so a field absent
     * from the JSON stays null.
     */
    class Banner(
        @SerializedName("imageUrl") private val imageUrl: String? = null,
        @SerializedName("landingUrl") private val landingUrl: String? = null,
        @SerializedName("tracking") private val tracking: LinkTracking? = null,
        @SerializedName("trackingData") private val trackingData: ATrackingData? = null,
    ) {
        fun imageUrl(): String? = imageUrl

        fun landingUrl(): String? = landingUrl

        fun tracking(): LinkTracking? = tracking

        fun trackingData(): ATrackingData? = trackingData
    }
}
