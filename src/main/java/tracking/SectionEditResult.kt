package tracking

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.gmarketui.activity.nudge.NudgeClickTarget
import com.google.gson.annotations.SerializedName

/**
 * The section edit screen's tracking, as its tracking request answers it: the UTS data of the
 * screen's view, of a section's edit (switch or drag) and of the close toggle; a missing key leaves
 * null and nothing is sent for it. As the nudge popup's click target, its buttons send them in
 * that order: the primary button the view's, the secondary (save) the edit's, the tertiary the
 * close toggle's.
 */
data class SectionEditResult(
    @SerializedName("uiTracking")
    val uiTracking: UTSTrackingDataV2? = null,
    @SerializedName("editTracking")
    val editTracking: UTSTrackingDataV2? = null,
    @SerializedName("closeTracking")
    val closeTracking: UTSTrackingDataV2? = null,
) : NudgeClickTarget {
    override fun primary(): UTSTrackingDataV2? = uiTracking

    override fun secondary(): UTSTrackingDataV2? = editTracking

    override fun tertiary(): UTSTrackingDataV2? = closeTracking
}

/** The section edit tracking reply as its data source declares it (the same type). */
typealias SectionEditResultBase = SectionEditResult
