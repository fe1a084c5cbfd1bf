package app.home.model2

import app.diff2.DiffableItem

/**
 * equals includes index, but diff identity uses only data, so the same keyword at a new index is
 * still the same item.
 */
class KeywordChildItem(
    val data: KeywordComponentModel,
    val index: Int
) : DiffableItem {
    /** The keyword and its rank change, as the row binding (CountBadgeBinding2) reads them. */
    @JvmField
    val keyword: KeywordRankData = KeywordRankData(data)

    /** The keyword's rank ([index]: its makers pass the list position plus one). */
    @JvmField
    val rank: Int = index

    override fun isItemsSame(other: Any): Boolean {
        val item = other as KeywordChildItem
        return data == item.data
    }

    /**
     * Always false, so even equal items report changed content. other must be a KeywordChildItem,
     * or the cast throws.
     */
    override fun isContentsSame(other: Any): Boolean {
        val item = other as KeywordChildItem
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordChildItem) return false

        if (data != other.data) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "KeywordChildItem(data=$data, index=$index)"
    }
}
