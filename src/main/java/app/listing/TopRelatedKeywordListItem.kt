/*
 * Wraps the top related keyword view data and a design name as a visible filter list entry of view
 * type 2 that is also a UiStateItem and a ChoiceChipLambda. The keywords field holds the
 * keywordList value read at construction. Equality and hash use both constructor fields.
 */
package app.listing

import app.keyword.TopRelatedKeywordViewData
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.ChoiceChipLambda
import filter.FilterItem
import plugin.UiStateItem

class TopRelatedKeywordListItem(val data: TopRelatedKeywordViewData, val designName: String?) : UiStateItem(), FilterItem, ChoiceChipLambda {

    /** The keywords the row lists ([data]'s keywordList), as the row's compose host reads them. */
    @JvmField
    val keywords: List<app.keyword.TopRelatedKeywordItemViewData>? = data.keywordList

    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is TopRelatedKeywordListItem -> {
                data == other.data && designName == other.designName
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isContentsSame(other: Any?): Boolean {
        val another = other as TopRelatedKeywordListItem
        // Only the view data is compared here, because the design name already takes part in
        // isItemsSame. A non-TopRelatedKeywordListItem argument throws ClassCastException.
        return this.data == another.data
    }

    override fun isItemsSame(other: Any?): Boolean {
        return equals(other as TopRelatedKeywordListItem)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "TopRelatedKeywordListItem(data=$data, designName=$designName)"
    }
}
