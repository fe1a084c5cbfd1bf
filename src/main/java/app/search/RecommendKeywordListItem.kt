/*
 * Wraps a non-null list of recommended keywords as one exposable list item; equality, hashing and
 * both diff checks all compare that list.
 */
package app.search

import app.common.BaseExposableDataItem
import com.ebay.kr.mage.arch.data.ExposureKeyData

@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class RecommendKeywordListItem(words: List<RecommendKeyword>) : BaseExposableDataItem() {
    override var exposureKeyData: ExposureKeyData? = ExposureKeyData(-1, "KeywordFragment")
    @JvmField
    val recommendKeywords: List<RecommendKeyword>

    /**
     * Stores the constructor's list reference without copying, so changes made to a mutable list
     * through the caller's reference show up here and change hashCode.
     */
    init {
        recommendKeywords = words
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendKeywordListItem) return false

        return recommendKeywords == other.recommendKeywords
    }

    override fun hashCode(): Int {
        return recommendKeywords.hashCode()
    }

    override fun toString(): String {
        return "RecommendKeywordListItem(recommendKeywords=$recommendKeywords)"
    }

    /**
     * The argument must be a non-null RecommendKeywordListItem, or the cast throws.
     */
    override fun isContentsSame(item: Any?): Boolean {
        val o = item as RecommendKeywordListItem
        return recommendKeywords == o.recommendKeywords
    }

    override fun isItemsSame(item: Any?): Boolean {
        return equals(item as RecommendKeywordListItem?)
    }
}
