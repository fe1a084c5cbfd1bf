package app.filter

/**
 * The filter sheet's rebuilt rows (FilterViewModel.rebuildItems): the row id the rebuild was asked
 * for (the toggled row's count, forwarded as is; null for a plain rebuild) and the visible rows, or
 * null when there is no search result.
 */
data class FilterItems(
    val id: Int?,
    val items: List<Any?>?,
)
