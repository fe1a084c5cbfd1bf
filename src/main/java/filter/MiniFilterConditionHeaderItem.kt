/*
 * Mini filter header row holding two SelectElement values, selectAll and selectOption, exposed as
 * Java fields. It is a visible row of view type 2 that is never a header, divider, selectable or
 * expandable.
 */
package filter

import app.common.BaseExposableItem
import app.listing.SelectElement

/**
 * 개별 미니 필터 헤더 아이템
 */
data class MiniFilterConditionHeaderItem(
    @JvmField
    val selectAll: SelectElement?,
    @JvmField
    val selectOption: SelectElement?
) : BaseExposableItem(), FilterItem {

    override fun getViewType(): Int = 2

    override fun isDivider(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isExpandable(): Boolean {
        return false
    }

    override fun isHeader(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    override fun isContentsSame(other: Any?): Boolean {
        // The unchecked cast throws unless other is a MiniFilterConditionHeaderItem. Content
        // matches only when both select elements are equal.
        val otherData = other as MiniFilterConditionHeaderItem
        return this.selectAll == otherData.selectAll && this.selectOption == otherData.selectOption
    }
}
