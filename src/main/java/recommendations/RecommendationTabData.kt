package recommendations

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** A tab of the recommendation section as it is shown: its title and the tracking of its click. */
class RecommendationTabData(
    @SerializedName("title") @JvmField val title: String? = null,
    @SerializedName("tracking") @JvmField val tracking: UTSTrackingDataV2? = null,
)
