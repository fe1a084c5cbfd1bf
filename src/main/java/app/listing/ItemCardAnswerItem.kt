/*
 * Wraps an item card's view data and a design name as a filter list entry of view type 2 that is
 * visible but not expandable, a header, a divider or selectable. Equality and hash both use the
 * two fields.
 */
package app.listing

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import filter.FilterItem

class ItemCardAnswerItem(@JvmField val data: ItemCardGeneralViewModelData?, val designName: String?) : FilterItem{
    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true

    override fun equals(other: Any?): Boolean {
        return when(other){
            is ItemCardAnswerItem -> {
                data == other.data && designName == other.designName
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isContentsSame(other: Any): Boolean {
        other as ItemCardAnswerItem

        // Contents never count as the same, so an entry judged the same item is always rebound. A
        // non-ItemCardAnswerItem argument throws on the cast.
        return false
    }

    override fun isItemsSame(other: Any): Boolean {
        return equals(other as ItemCardAnswerItem)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "ItemCardAnswerItem(data=$data, designName=$designName)"
    }

}
