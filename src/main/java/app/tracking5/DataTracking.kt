package app.tracking5

import app.ats.ATSData
import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import tracking.UtsData

data class DataTracking(
    @SerializedName("uts") private val utsData: UtsData? = null,
    @SerializedName("ats") private val atsData: ATSData? = null,
    @SerializedName("aTracking") private val aTrackingPayload: ATrackingDataPayload? = null
) {
    @Transient
    private var cachedTracking: ATrackingData? = null

    fun getATrackingData() : ATrackingData? {
        // The result is null only when there is no payload, so the conversion runs at most once
        // otherwise.
        if(cachedTracking == null) {
            cachedTracking = aTrackingPayload?.toATrackingData()
        }
        return cachedTracking
    }

    /** The A-tracking data ([getATrackingData]), as the rows read it. */
    val aTracking: ATrackingData?
        get() = getATrackingData()

    /** The A-tracking data ([getATrackingData]), as the search tab selector's binding reads it. */
    fun getTrackingData(): ATrackingData? = getATrackingData()

    fun getAtsData() = atsData
    fun getUtsData() = utsData

    /** The UTS data ([getUtsData]), under the name the image search's detected-object tap reads. */
    val utsTracking: UtsData?
        get() = utsData
}
