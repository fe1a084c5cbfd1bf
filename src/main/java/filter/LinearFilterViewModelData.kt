package filter

import json.JsonField
import app.listing.TrackedLinkData
import app.tracking5.DataTracking

/**
 * The JSON key layerDataTracking fills dataTracking. A missing defaultCount or maxCount reads as
 * 0, and missing lists or buttons read as null.
 */
data class LinearFilterViewModelData(
    @JsonField("conditionList") val conditionList: List<LinearConditionData>? = null,
    @JsonField("defaultCount") val defaultCount: Int = 0,
    @JsonField("maxCount") val maxCount: Int = 0,
    @JsonField("buttonMore") val buttonMore: TrackedLinkData? = null,
    @JsonField("buttonAll") val buttonAll: TrackedLinkData? = null,
    @JsonField("buttonLayerAll") val buttonLayerAll: TrackedLinkData? = null,
    @JsonField("buttonLayerApply") val buttonLayerApply: TrackedLinkData? = null,
    @JsonField("buttonLayerClose") val buttonLayerClose: TrackedLinkData? = null,
    @JsonField("layerDataTracking") val dataTracking: DataTracking? = null
) : FilterSectionData()
