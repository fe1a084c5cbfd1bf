/*
 * Wraps one general item card as a row of a filtered list. It reports view type 2, is visible, and
 * is not a header, expandable, selectable or divider row. Its exposure tracking data comes lazily
 * from the card's item link. For list diffing, rows match by title text but never report equal
 * contents. equals and hashCode use the card data alone.
 */
package app.listing

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import filter.FilterItem

class ItemCardRepeatItemV2Item(val data: ItemCardGeneralViewModelData) : BaseExposableItem(), FilterItem {

    override fun isVisible(): Boolean
        = true
    override fun getViewType(): Int
        = 2
    override fun isHeader(): Boolean
        = false
    override fun isExpandable(): Boolean
        = false
    override fun isSelectable(): Boolean
        = false
    override fun isDivider(): Boolean
        = false

    /**
     * Read from the card's tracked link on first read, then reused for the life of this item.
     */
    override val exposure: AUTData? by lazy { data.commonItemInfo?.item?.aTracking?.exposure }

    /**
     * o must be an ItemCardRepeatItemV2Item; anything else, null included, throws
     * ClassCastException. Two cards whose title text is null both count as the same item.
     */
    override fun isItemsSame(o: Any?): Boolean {
        val itemo = o as ItemCardRepeatItemV2Item
        return (data.title?.title?.text == itemo.data.title?.title?.text)
    }

    /**
     * Returns false for every argument, so a row that matches by title is always treated as
     * changed and rebound.
     */
    override fun isContentsSame(o: Any?): Boolean {
        o as ItemCardRepeatItemV2Item
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemCardRepeatItemV2Item) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ItemCardRepeatItemV2Item(data=$data)"
    }
}
