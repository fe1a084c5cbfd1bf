/*
 * Parses one timetable entry: its UTS tracking, landing URL and icon URL.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class TimeTable (
    @SerializedName("uts") val uts: UTSTrackingDataV2,
    @SerializedName("landingUrl") val landingUrl: String,
    @SerializedName("iconUrl") val iconUrl: String,
)
