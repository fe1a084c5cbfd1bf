package app.home.model2

import app.serialization.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Fields are var, so parsed instances can be changed later; isGroupItemsLayer defaults to false.
 */
data class GroupItemMoreButton(
    @JsonField("isGroupItemsLayer")
    var isGroupItemsLayer: Boolean = false,
    @JsonField("groupItemsLayerUrl")
    var groupItemsLayerUrl: String? = null,
    @JsonField("uts")
    var trackingData: UTSTrackingDataV2? = null,
)
