/*
 * Pairs a suggested keyword with the user's typed input as one autocomplete row.
 */
package app.search

import app.common.BaseExposableDataItem

data class AutoCompleteKeywordItem(
    @JvmField
    val data: SuggestedKeywordItem,
    val input: String?,
) : BaseExposableDataItem() {
    override fun isItemsSame(other: Any?): Boolean {
        // The cast requires other to be an AutoCompleteKeywordItem; null or any other type throws.
        return this == (other as AutoCompleteKeywordItem)
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as AutoCompleteKeywordItem
        return data == other.data && input == other.input
    }
}
