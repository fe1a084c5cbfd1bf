package searchresult

import app.diff2.DiffableItem

/**
 * One row of the search result lists that shows several entries side by side: [key] names the
 * row (rows with the same key are the same row), [children] are the entries its nested list shows.
 */
data class SearchResultRowItem(
    val key: String,
    val children: List<DiffableItem>,
) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is SearchResultRowItem && obj.key == key

    override fun isContentsSame(obj: Any?): Boolean = obj == this
}
