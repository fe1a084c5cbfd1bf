/*
 * Describes one time slot with its date, time and combined texts, an icon, a landing URL, a
 * service type and UTS tracking.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.ServiceType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every property is non-null and has no default, so each must be passed when the object is built
 * in Kotlin.
 */
data class TimeSlots(
    @SerializedName("uts")
    var trackingData: UTSTrackingDataV2,
    @SerializedName("serviceType")
    var serviceType: ServiceType,
    @SerializedName("dateText")
    var dateText: String,
    @SerializedName("timeText")
    var timeText: String,
    @SerializedName("dateTimeText")
    var dateTimeText: String,
    @SerializedName("iconUrl")
    var iconUrl: String,
    @SerializedName("landingUrl")
    var landingUrl: String
)
