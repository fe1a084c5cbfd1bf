package tracking

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * The section edit screen's tracking, as its tracking request answers it: the UTS data of the
 * screen's view, of a section's edit (switch or drag) and of the close toggle; a missing key leaves
 * null and nothing is sent for it.
 */
data class SectionEditResult(
    @SerializedName("uiTracking")
    val uiTracking: UTSTrackingDataV2? = null,
    @SerializedName("editTracking")
    val editTracking: UTSTrackingDataV2? = null,
    @SerializedName("closeTracking")
    val closeTracking: UTSTrackingDataV2? = null,
)

/** The section edit tracking reply as its data source declares it (the same type). */
typealias SectionEditResultBase = SectionEditResult
