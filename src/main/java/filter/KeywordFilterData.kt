/*
 * Holds the keyword filter's current keyword with its search, delete and title links. Each is
 * optional, so fields missing from the JSON stay null.
 */
package filter

import com.google.gson.annotations.SerializedName
import app.listing.ModelInfo
import app.listing.TrackedLinkData

data class KeywordFilterData(
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("search")
    val search: TrackedLinkData? = null,
    @SerializedName("delete")
    val delete: TrackedLinkData? = null,
    @SerializedName("title")
    val title: TrackedLinkData? = null
) : ModelInfo()
