package app.home.model2

import app.serialization.JsonField
import com.ebay.kr.main.domain.home.content.section.data.ServiceType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Unlike the other models here, every field is non-null with no default, so each of the seven keys
 * is expected in the payload.
 */
data class TimeSlots(
    @JsonField("uts")
    var trackingData: UTSTrackingDataV2,
    @JsonField("serviceType")
    var serviceType: ServiceType,
    @JsonField("dateText")
    var dateText: String,
    @JsonField("timeText")
    var timeText: String,
    @JsonField("dateTimeText")
    var dateTimeText: String,
    @JsonField("iconUrl")
    var iconUrl: String,
    @JsonField("landingUrl")
    var landingUrl: String
)
