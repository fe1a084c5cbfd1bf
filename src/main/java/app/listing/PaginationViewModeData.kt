package app.listing

import json.JsonField

/**
 * currentPageIndex is 0 when the key is absent. The ActionLink fields and pageList may be null.
 */
data class PaginationViewModeData(
    @JsonField("firstPage")
    val firstPage: ActionLink? = null,
    @JsonField("lastPage")
    val lastPage: ActionLink? = null,
    @JsonField("prevPage")
    val prevPage: ActionLink? = null,
    @JsonField("nextPage")
    val nextPage: ActionLink? = null,
    @JsonField("currentPageIndex")
    val currentPageIndex: Int = 0,
    @JsonField("pageList")
    val pageList: List<PageItemData>? = null,
    @JsonField("visibleMoreItem")
    val visibleMoreItem: ActionLink? = null
) : ViewModelDataBase()
