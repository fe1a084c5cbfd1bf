package app.tracking5

import app.ats.ATSData
import app.json.JsonField
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import tracking.UtsData

data class DataTracking(
    @JsonField("uts") private val utsData: UtsData? = null,
    @JsonField("ats") private val atsData: ATSData? = null,
    @JsonField("aTracking") private val aTrackingPayload: ATrackingDataPayload? = null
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

    fun getAtsData() = atsData
    fun getUtsData() = utsData
}
