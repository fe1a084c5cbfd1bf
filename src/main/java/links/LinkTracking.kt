package links

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * The UTS tracking of a link, button or tab in the API data: what to send when it is clicked and
 * when it is shown.
 */
data class LinkTracking(
    @SerializedName("click") val click: UTSTrackingDataV2? = null,
    @SerializedName("impression") val impression: UTSTrackingDataV2? = null,
)
