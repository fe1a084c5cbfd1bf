package toolbar

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * The item page's toolbar section: its share block (the link the share button shares) and the
 * tracking of the share and top buttons, as the detail page's click listeners read them.
 */
data class ToolbarData(
    @SerializedName("share") val share: Share? = null,
    @SerializedName("tracking") val tracking: Tracking? = null
) {
    data class Share(
        @SerializedName("url") val url: String? = null
    )

    data class Tracking(
        @SerializedName("shareClick") val shareClick: UTSTrackingDataV2? = null,
        @SerializedName("topButtonClick") val topButtonClick: UTSTrackingDataV2? = null
    )
}
