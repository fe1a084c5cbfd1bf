/*
 * Holds a coupon promotion's two display texts, its link and its tracking data, which Gson parses
 * from the JSON keys named in the annotations.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class CouponPromoInfo(
    @SerializedName("exposeText1")
    val exposeText1: String? = null,
    @SerializedName("exposeText2")
    val exposeText2: String? = null,
    @SerializedName("promotionUrl")
    val promotionUrl: String? = null,
    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null,
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
)
