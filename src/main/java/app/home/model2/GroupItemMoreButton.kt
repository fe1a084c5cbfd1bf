/*
 * Holds the group-item "more" button: a flag for opening a layer, the layer URL and the click
 * tracking.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class GroupItemMoreButton(
    @SerializedName("isGroupItemsLayer")
    var isGroupItemsLayer: Boolean = false,
    @SerializedName("groupItemsLayerUrl")
    var groupItemsLayerUrl: String? = null,
    @SerializedName("uts")
    var trackingData: UTSTrackingDataV2? = null,
)
