/*
 * Gson-mapped app icon entry with an icon type, start and end date strings, and tracking data, all
 * defaulting to null.
 */
package app.gnb

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class AppIconInfo(
    @SerializedName("iconType") val iconType: String? = null,
    @SerializedName("applyStartDate") val applyStartDate: String? = null,
    @SerializedName("applyEndDate") val applyEndDate: String? = null,
    @SerializedName("tracking") val tracking: UTSTrackingDataV2? = null
)
