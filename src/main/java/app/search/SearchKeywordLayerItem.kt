/*
 * Wraps ranked keyword info as a flag-holding diffable item; both comparisons rest on that data,
 * and the content check requires the same type.
 */
package app.search

import flags.FlagHolder
import app.diff2.DiffableItem

data class SearchKeywordLayerItem(val data: RankKeywordsInfoResult) : FlagHolder(), DiffableItem {
    override fun isContentsSame(other: Any?): Boolean = data == (other as SearchKeywordLayerItem).data

    override fun isItemsSame(other: Any?): Boolean = equals(other)
}
