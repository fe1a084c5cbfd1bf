/*
 * Wraps a card container as a visible filter-list row of view type 2 that also carries exposure
 * tracking and a stored Parcelable; matching for diffing rests on equals, which compares only data
 * and designName.
 */
package app.listing

import android.os.Parcelable
import app.common.BaseExposableItem
import filter.FilterItem
import util.isNotNullOrEmpty

class CarouselItemAdItem(
    @JvmField
    val data: ItemCardContainerViewModelData,
    val designName: String?,
) : BaseExposableItem(), FilterItem {

    /**
     * Not part of equals or hashCode, so rows that differ only here still match.
     */
    var parcelable: Parcelable? = null
    override fun isItemsSame(other: Any?) = this == other as CarouselItemAdItem
    /**
     * Always false, so every matched row is treated as having changed content.
     */
    override fun isContentsSame(other: Any?) = false
    override fun isExpandable() = false
    override fun isHeader(): Boolean = false
    override fun isDivider(): Boolean = false
    override fun isSelectable() = false
    override fun getViewType() = 2
    override fun isVisible(): Boolean = true

    /**
     * Built once, on first read, from this item.
     */
    override val exposure by lazy { ExposureInitializer.create(this) }

    fun hasTitle(): Boolean =
        data.title?.tooltipTitle.isNotNullOrEmpty() ||
                data.title?.tooltip.isNotNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselItemAdItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CarouselItemAdItem(data=$data, designName=$designName)"
}
