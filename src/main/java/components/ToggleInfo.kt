package components

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** An expand/collapse toggle of a compose block: its label and the tracking of its click. */
class ToggleInfo(
    @SerializedName("text") val text: String? = null,
    @SerializedName("tracking") val tracking: UTSTrackingDataV2? = null,
)
