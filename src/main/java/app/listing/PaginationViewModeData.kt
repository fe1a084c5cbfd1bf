package app.listing

import com.google.gson.annotations.SerializedName

/**
 * currentPageIndex is 0 when the key is absent. The ActionLink fields and pageList may be null.
 */
data class PaginationViewModeData(
    @SerializedName("firstPage")
    val firstPage: ActionLink? = null,
    @SerializedName("lastPage")
    val lastPage: ActionLink? = null,
    @SerializedName("prevPage")
    val prevPage: ActionLink? = null,
    @SerializedName("nextPage")
    val nextPage: ActionLink? = null,
    @SerializedName("currentPageIndex")
    val currentPageIndex: Int = 0,
    @SerializedName("pageList")
    val pageList: List<PageItemData>? = null,
    @SerializedName("visibleMoreItem")
    val visibleMoreItem: ActionLink? = null
) : ViewModelDataBase()
