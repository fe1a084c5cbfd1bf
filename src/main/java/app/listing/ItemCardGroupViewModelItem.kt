/*
 * Wraps group item-card data as a visible list row of view type 2 that feeds exposure tracking,
 * with its impression URL taken from the data's atsLog.
 */
package app.listing

import app.ats.ATSData
import app.common.BaseExposableItem
import filter.FilterItem

class ItemCardGroupViewModelItem(val data: ItemCardGroupViewModelData) : BaseExposableItem(), FilterItem {
    /**
     * Built on first access and then reused for this row.
     */
    override val exposure by lazy {
        ExposureInitializer.create(data)
    }
    /**
     * Rebuilt on each read, so it follows the data's current atsLog; vImpUrl is null when atsLog
     * is absent.
     */
    override val atsData: ATSData
        get() = ATSData(
            vImpUrl = data.atsLog?.vImpUrl
        )

    override fun getViewType(): Int
        = 2

    /**
     * Returns false for every argument, so no two rows ever count as having the same contents.
     */
    override fun isContentsSame(other: Any?): Boolean = false

    override fun isItemsSame(other: Any?): Boolean = equals(other)

    override fun isDivider(): Boolean
        = false

    override fun isExpandable(): Boolean
        = false

    override fun isHeader(): Boolean
        = false

    override fun isSelectable(): Boolean
        = false

    override fun isVisible(): Boolean
        = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCardGroupViewModelItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String = "ItemCardGroupViewModelItem(data=$data)"
}
