/*
 * Gson-mapped page-view log: string key-value page data plus tracking data from the "aTracking"
 * key.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

data class PageViewLog(
    @SerializedName("pageValue")
    val pageValue: HashMap<String, String>? = null,
    @SerializedName("aTracking")
    val aTrackingData: ATrackingData? = null,
)
