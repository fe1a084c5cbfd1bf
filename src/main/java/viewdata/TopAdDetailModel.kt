package viewdata

import app.ats.ATSData
import com.google.gson.annotations.SerializedName
import links.LinkTracking

/**
 * The detail of the item page's top ad: its UTS click tracking and its ad (ATS) data with the
 * click URL recorded before the ad's landing opens.
 */
data class TopAdDetailModel(
    @SerializedName("tracking") val tracking: LinkTracking? = null,
    @SerializedName("atsData") val atsData: ATSData? = null,
)
