/*
 * Gson model of the linear filter section, used as a FilterSectionData. It holds the condition
 * list, the default and max counts, the more and all buttons, the layer's all, apply and close
 * buttons, and tracking data.
 */
package filter

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData
import app.tracking5.DataTracking

/**
 * The JSON key layerDataTracking fills the dataTracking property. Without values, the lists and
 * links stay null and the counts stay 0.
 */
data class LinearFilterViewModelData(
    @SerializedName("conditionList") val conditionList: List<LinearConditionData>? = null,
    @SerializedName("defaultCount") val defaultCount: Int = 0,
    @SerializedName("maxCount") val maxCount: Int = 0,
    @SerializedName("buttonMore") val buttonMore: TrackedLinkData? = null,
    @SerializedName("buttonAll") val buttonAll: TrackedLinkData? = null,
    @SerializedName("buttonLayerAll") val buttonLayerAll: TrackedLinkData? = null,
    @SerializedName("buttonLayerApply") val buttonLayerApply: TrackedLinkData? = null,
    @SerializedName("buttonLayerClose") val buttonLayerClose: TrackedLinkData? = null,
    @SerializedName("layerDataTracking") val dataTracking: DataTracking? = null
) : FilterSectionData()
