package app.home.model2

import jsonmapping.JsonField
import app.tracking5.DataTracking
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Both texts, the link and both tracking payloads are optional and default to null.
 */
data class CouponPromoInfo(
    @JsonField("exposeText1")
    val exposeText1: String? = null,
    @JsonField("exposeText2")
    val exposeText2: String? = null,
    @JsonField("promotionUrl")
    val promotionUrl: String? = null,
    @JsonField("uts")
    val uts: UTSTrackingDataV2? = null,
    @JsonField("dataTracking")
    val dataTracking: DataTracking? = null,
)
