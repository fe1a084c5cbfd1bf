package searchmodel

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.search.search.composable.KeywordChipData

/** One chip row of a keyword section's list: the chip it shows (MultiLambda kind 5 wraps each one). */
data class KeywordItem(
    @JvmField val keyword: KeywordChipData,
) : DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is KeywordItem && obj.keyword.keyword == keyword.keyword

    override fun isContentsSame(obj: Any?): Boolean = obj == this
}
