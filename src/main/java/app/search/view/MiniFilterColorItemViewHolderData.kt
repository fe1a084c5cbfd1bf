package app.search.view

import app.common.BaseExposableItem
import app.common.ExposableItem
import app.listing.FilterTag
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import filter.FilterItem

data class MiniFilterColorItemViewHolderData(
    val data: FilterTag
) : BaseExposableItem(), FilterItem, ExposableItem {
    override val viewType: Int
        get() = 2

    override val isExpandable: Boolean
        get() = false

    override val isHeader: Boolean
        get() = false

    override val isVisible: Boolean
        get() = true

    override val isDivider: Boolean
        get() = false

    override val isSelectable: Boolean
        get() = false

    /**
     * Null if name, its tracking data, or aTrackingData is missing.
     */
    override val exposure: AUTData?
        get() = data.name?.dataTracking?.aTrackingData?.exposure

    /**
     * Data class equality, so two items match when their FilterTag values are equal.
     */
    override fun isItemsSame(other: Any?): Boolean = this == other

    /**
     * Always false, so a diff treats every matching item as changed and rebinds it.
     */
    override fun isContentsSame(other: Any?): Boolean = false
}
