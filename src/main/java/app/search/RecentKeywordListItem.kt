/*
 * Wraps a possibly null list of recent keywords as one exposable list item, whose equality,
 * hashing and diff checks all compare that list.
 */
package app.search

import app.common.BaseExposableDataItem
import com.ebay.kr.mage.arch.data.ExposureKeyData

@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class RecentKeywordListItem(phrases: List<RecentKeyword?>?) : BaseExposableDataItem() {
    override var exposureKeyData: ExposureKeyData? = ExposureKeyData(-1, "KeywordFragment")
    @JvmField
    val recentKeywords = phrases

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentKeywordListItem) return false
        return recentKeywords == other.recentKeywords
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, and two items holding null lists are equal.
        return recentKeywords?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RecentKeywordListItem(recentKeywords=$recentKeywords)"
    }

    /**
     * Throws on a null or other-typed argument because of the non-null cast.
     */
    override fun isContentsSame(item: Any?): Boolean {
        val o = item as RecentKeywordListItem
        return recentKeywords == o.recentKeywords
    }

    override fun isItemsSame(item: Any?): Boolean {
        return equals(item as RecentKeywordListItem?)
    }
}
