package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** The tracking a keywords module's button reports when tapped: its UTS click data ([trackingData]). */
class KeywordTrackingData(
    @SerializedName("uts")
    val trackingData: UTSTrackingDataV2? = null,
)
