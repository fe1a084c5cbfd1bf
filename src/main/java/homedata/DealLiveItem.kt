/*
 * Holds a home-feed deal-live item as Gson reads it: one nested Content whose four optional values
 * stay private and are read only through accessor functions.
 */
package homedata

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/** A deal-live item of the home feed: its content with landing and tracking. */
class DealLiveItem(@SerializedName("content") @JvmField val content: Content) {
    /**
     * Every field defaults to null, so a key missing from the JSON makes its accessor return null,
     * and callers must check each value.
     */
    class Content(
        @SerializedName("title") private val title: String? = null,
        @SerializedName("landingUrl") private val landingUrl: String? = null,
        @SerializedName("tracking") private val tracking: UTSTrackingDataV2? = null,
        @SerializedName("trackingData") private val trackingData: ATrackingData? = null,
    ) {
        fun title(): String? = title

        fun landingUrl(): String? = landingUrl

        fun tracking(): UTSTrackingDataV2? = tracking

        fun trackingData(): ATrackingData? = trackingData
    }
}
