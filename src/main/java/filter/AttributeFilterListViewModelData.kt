package filter

import app.json.JsonField
import app.listing.ModelInfo

/**
 * Null when the key is absent, which is distinct from an empty list.
 */
data class AttributeFilterListViewModelData(
    @JsonField("attributeLinearFilterList")
    val attributeLinearFilterList: List<AttributeFilterData>? = null
) : ModelInfo()
