package homemodel

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** The home feed's deal-live section: its item with the link it opens and its click tracking. */
class DealLiveSection(@JvmField val item: Item) {
    class Item(
        @SerializedName("linkUrl") private val linkUrl: String? = null,
        @SerializedName("clickTracking") private val clickTracking: UTSTrackingDataV2? = null,
    ) {
        fun linkUrl(): String? = linkUrl

        fun clickTracking(): UTSTrackingDataV2? = clickTracking
    }
}
