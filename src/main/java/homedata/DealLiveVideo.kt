package homedata

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/** A deal-live video of the home feed: where it leads and its UTS and A-tracking data. */
class DealLiveVideo(
    @SerializedName("videoUrl") @JvmField val videoUrl: String? = null,
    @SerializedName("landingUrl") @JvmField val landingUrl: String? = null,
    @SerializedName("tracking") @JvmField val tracking: UTSTrackingDataV2? = null,
    @SerializedName("trackingData") @JvmField val trackingData: ATrackingData? = null,
)
