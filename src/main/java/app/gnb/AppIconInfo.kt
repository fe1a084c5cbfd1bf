package app.gnb

import app.json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field is optional. The apply dates stay raw strings and are not parsed here.
 */
data class AppIconInfo(
    @JsonField("iconType") val iconType: String? = null,
    @JsonField("applyStartDate") val applyStartDate: String? = null,
    @JsonField("applyEndDate") val applyEndDate: String? = null,
    @JsonField("tracking") val tracking: UTSTrackingDataV2? = null
)
