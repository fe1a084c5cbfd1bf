package app.listing

import com.google.gson.annotations.SerializedName

/**
 * currentPageIndex is 0 when the key is absent. The TrackedLinkData fields and pageList may be null.
 */
data class PaginationViewModeData(
    @SerializedName("firstPage")
    val firstPage: TrackedLinkData? = null,
    @SerializedName("lastPage")
    val lastPage: TrackedLinkData? = null,
    @SerializedName("prevPage")
    val prevPage: TrackedLinkData? = null,
    @SerializedName("nextPage")
    val nextPage: TrackedLinkData? = null,
    @SerializedName("currentPageIndex")
    val currentPageIndex: Int = 0,
    @SerializedName("pageList")
    val pageList: List<PageItemData>? = null,
    @SerializedName("visibleMoreItem")
    val visibleMoreItem: TrackedLinkData? = null
) : ModelInfo()
