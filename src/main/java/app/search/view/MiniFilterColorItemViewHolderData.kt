/*
 * Row data for one colour chip in the mini filter: view type 2, never a header, divider,
 * expandable or selectable, always visible, with exposure tracking read from the wrapped tag.
 */
package app.search.view

import app.common.BaseExposableItem
import app.common.ExposableItem
import app.listing.FilterTag
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import filter.FilterItem

data class MiniFilterColorItemViewHolderData(
    val data: FilterTag
) : BaseExposableItem(), FilterItem, ExposableItem {
    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean
        = false

    override fun isHeader(): Boolean
        = false

    override fun isVisible(): Boolean
        = true

    override fun isDivider(): Boolean
        = false

    override fun isSelectable(): Boolean
        = false

    /** The colour chip's tag ([data]), as its binding (StatusIconBinding) reads it. */
    @JvmField
    val colorItem: FilterTag = data

    /**
     * Null when any link in the tag's name-to-tracking chain is null.
     */
    override val exposure: AUTData?
        get() = data.name?.dataTracking?.getATrackingData()?.exposure

    override fun isItemsSame(other: Any?): Boolean = this == other

    /**
     * Always false, so a diff treats matching items as changed and rebinds them.
     */
    override fun isContentsSame(other: Any?): Boolean = false
}
