package app.home.model2

import app.json.JsonField
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Both fields are nullable and mutable. The JSON key actionButton fills
 * actionButtonComponentModel.
 */
data class CouponComponentModel(
    @JsonField("uts")
    var uts: UTSTrackingDataV2?,
    @JsonField("actionButton")
    var actionButtonComponentModel: ActionButtonComponentModel?,
)
