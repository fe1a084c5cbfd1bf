package model

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/** The tracking block of a search result item as the server sends it: its A-tracking data. */
class TrackingInfo(
    @SerializedName("aTracking")
    private val data: ATrackingData? = null,
) {
    fun data(): ATrackingData? = data
}
