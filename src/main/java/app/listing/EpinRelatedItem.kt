/*
 * Wraps related-EPIN view data and an optional EpinInfo as an exposable list row with view type 2
 * that draws a divider. Diffing matches rows by full equality but never reports equal contents, so
 * a matched row is always rebound.
 */
package app.listing

import app.common.BaseExposableItem
import app.search.viewholder.EpinInfo
import filter.FilterItem

class EpinRelatedItem(val data: EpinRelatedItemViewModelData, val epinInfo: EpinInfo?): BaseExposableItem(), FilterItem
{
    // 적용된 디자인: EpinRelatedItem
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = true

    override fun isSelectable(): Boolean = false

    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = equals(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpinRelatedItem) return false

        if (data != other.data) return false
        if (epinInfo != other.epinInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (epinInfo?.hashCode() ?: 0)
        // Mixes in a fixed name hash, so the result differs from a hash over data and epinInfo
        // alone.
        result = 31 * result + "EpinRelatedItem".hashCode()
        return result
    }

    override fun toString(): String {
        return "EpinRelatedItemData(data=$data, epinInfo=$epinInfo, designName=EpinRelatedItem)"
    }

}
