package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * The favourite-seller button of a module's representative seller, as the home payload sends it:
 * the tracking its click reports.
 */
data class FavoriteSellerData(
    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null,
)
