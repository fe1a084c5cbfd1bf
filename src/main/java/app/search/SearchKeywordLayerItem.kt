package app.search

import flags.FlagHolder
import app.diff2.DiffableItem

data class SearchKeywordLayerItem(val data: RankKeywordsInfoResult) : FlagHolder(), DiffableItem<SearchKeywordLayerItem> {
    override fun isContentsSame(other: SearchKeywordLayerItem): Boolean = data == other.data

    /**
     * Equality covers only data, so this matches isContentsSame.
     */
    override fun isItemsSame(other: SearchKeywordLayerItem): Boolean = equals(other)
}
