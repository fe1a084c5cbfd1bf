package homedata

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** A home section that is one link: its content with the page it opens and its click tracking. */
class LinkSectionItem(@SerializedName("content") @JvmField val content: Content) {
    class Content(
        @SerializedName("title") private val title: String? = null,
        @SerializedName("landingUrl") private val landingUrl: String? = null,
        @SerializedName("clickTracking") private val clickTracking: UTSTrackingDataV2? = null,
    ) {
        fun title(): String? = title

        fun landingUrl(): String? = landingUrl

        fun clickTracking(): UTSTrackingDataV2? = clickTracking
    }
}
