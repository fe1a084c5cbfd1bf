package app.home.model2

import app.json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field is a nullable var defaulting to null, so a no-argument instance is all null.
 */
data class SuperDealBottomBanner(
    @JsonField("landingText")
    var landingText: String? = null,
    @JsonField("landingUrl")
    var landingUrl: String? = null,
    @JsonField("bgColor")
    var bgColor: String? = null,
    @JsonField("uts")
    var uts: UTSTrackingDataV2? = null
)
