/*
 * Wraps a container of repeated item cards as a list row that a filter list can diff and that
 * reports an exposure event for tracking. Rows match by their title text, but their contents never
 * count as unchanged.
 */
package app.listing

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AutAction.EXPOSE
import com.ebay.kr.ralmelix.feature.tracking.atrack.Category.CTR
import com.ebay.kr.ralmelix.feature.tracking.atrack.SignificantType.NON_SIGNIFICANT
import com.ebay.kr.ralmelix.feature.tracking.atrack.SignificantType.SIGNIFICANT
import com.ebay.kr.ralmelix.feature.tracking.atrack.aut
import filter.FilterItem

class ItemCardRepeatItemV2ContainerItem(
    val data: ItemCardContainerViewModelData,
    val designName: String?,
) : BaseExposableItem(), FilterItem {

    override fun getViewType(): Int = 2

    override fun isExpandable() = false

    override fun isHeader() = false

    override fun isVisible(): Boolean = true

    /**
     * Computed once on first read; null without tracking data. With no title product number, for
     * example a container whose title has none, the event is non-significant and carries no result
     * item number; otherwise it is significant. It is capped at 50 exposures under a fixed page
     * name.
     */
    override val exposure: AUTData? by lazy {
        val resultItemNo = data.title?.productNo
        val significantType = if (resultItemNo == null) NON_SIGNIFICANT else SIGNIFICANT
        data.aTrackingData?.aut(
            significantType,
            category = CTR,
            exposureLimit = 50,
            action = EXPOSE,
            exhibitionIndex = 1,
            resultItemNo = resultItemNo,
            pageName = "cut_item_list",
        )
    }

    /**
     * Always false, so any row matched as the same item counts as changed.
     */
    override fun isContentsSame(newItem: Any?): Boolean {
        return false
    }

    override fun isItemsSame(newItem: Any?): Boolean {
        // Two rows whose titles both lack text also match; a newItem of another class throws on
        // the cast.
        return this.data.title?.title?.text == (newItem as ItemCardRepeatItemV2ContainerItem).data.title?.title?.text
    }

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCardRepeatItemV2ContainerItem) return false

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
        return "ItemCardRepeatItemV2ContainerItem(data=$data, designName=$designName)"
    }
}
