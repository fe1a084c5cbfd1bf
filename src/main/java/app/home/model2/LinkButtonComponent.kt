package app.home.model2

import app.home.json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field defaults to null; uts is mutable, so it can be replaced after creation.
 */
data class LinkButtonComponent(
    @JsonField("exposeText") val exposeText: String? = null,
    @JsonField("landingUrl") val landingUrl: String? = null,
    @JsonField("uts") var uts: UTSTrackingDataV2? = null
) {
}
