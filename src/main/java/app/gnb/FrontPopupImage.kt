package app.gnb

import json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Image entry of a front popup; every field may be null.
 */
data class FrontPopupImage(
    @JsonField("imageUrl")
    var imageUrl: String? = null,
    @JsonField("altText")
    var altText: String? = null,
    @JsonField("uts")
    var uts: UTSTrackingDataV2? = null,
)
