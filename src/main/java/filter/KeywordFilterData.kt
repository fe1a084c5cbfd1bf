package filter

import app.json.JsonField
import app.listing.ModelInfo
import app.listing.TrackedLinkData

/**
 * Equality covers all four fields, including the keyword text.
 */
data class KeywordFilterData(
    @JsonField("keyword")
    val keyword: String? = null,
    @JsonField("search")
    val search: TrackedLinkData? = null,
    @JsonField("delete")
    val delete: TrackedLinkData? = null,
    @JsonField("title")
    val title: TrackedLinkData? = null
) : ModelInfo()
