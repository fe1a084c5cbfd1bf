/*
 * Wraps an item-card container, plus a design name, as a row of a filtered list, exposing the
 * container under a second field name for Java callers. It reports view type 2, is visible, and is
 * not a header, expandable, selectable or divider row. Exposure data is read lazily from the
 * container's own tracking data. Diffing matches rows by title text only, while equals and
 * hashCode also take designName into account.
 */
package app.listing

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import filter.FilterItem

class ItemCardRepeatItemV3ContainerItem(
    val data: ItemCardContainerViewModelData,
    val designName: String?
) : BaseExposableDataItem(), FilterItem {
    /** [data], under the name the Java card content reads it by. */
    @JvmField
    val container: ItemCardContainerViewModelData = data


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
     * Read from the container's A-tracking data on first read, then reused.
     */
    override val exposure: AUTData? by lazy { data.atracking?.exposure }

    /**
     * Throws ClassCastException unless o is this type. It ignores designName, so two rows with the
     * same title but different designs still match.
     */
    override fun isItemsSame(o: Any?): Boolean {
        val itemo = o as ItemCardRepeatItemV3ContainerItem
        return (data.title?.title?.text == itemo.data.title?.title?.text)
    }

    /**
     * Always false, so matched rows are rebound on each list update.
     */
    override fun isContentsSame(o: Any?): Boolean {
        o as ItemCardRepeatItemV3ContainerItem
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemCardRepeatItemV3ContainerItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemCardRepeatItemV3ContainerItem(data=$data, designName=$designName)"
    }
}
