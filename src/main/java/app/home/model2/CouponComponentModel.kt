/*
 * Gson model pairing a coupon section's UTS tracking with its action button; both are nullable and
 * mutable.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class CouponComponentModel(
    @SerializedName("uts")
    var uts: UTSTrackingDataV2?,
    @SerializedName("actionButton")
    var actionButtonComponentModel: ActionButtonComponentModel?,
)
