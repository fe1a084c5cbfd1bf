/*
 * Gson model of a tree filter section: its top-level condition nodes, a default count and a "more"
 * link.
 */
package filter

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

data class TreeFilterViewModelData(
    @SerializedName("conditionList")
    val conditionList: List<TreeConditionData>? = null,
    @SerializedName("defaultCount")
    val defaultCount: Int = 0,
    @SerializedName("buttonMore")
    val buttonMore: TrackedLinkData? = null,
) : FilterSectionData()
