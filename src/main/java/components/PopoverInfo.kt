package components

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** A popover of a compose block: its text and the tracking of the click that toggles it. */
class PopoverInfo(
    @SerializedName("text") val text: String? = null,
    @SerializedName("tracking") val tracking: UTSTrackingDataV2? = null,
)
