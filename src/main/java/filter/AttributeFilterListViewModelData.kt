package filter

import com.google.gson.annotations.SerializedName
import app.listing.ModelInfo

/**
 * Null when the key is absent, which is distinct from an empty list.
 */
data class AttributeFilterListViewModelData(
    @SerializedName("attributeLinearFilterList")
    val attributeLinearFilterList: List<AttributeFilterData>? = null
) : ModelInfo()
