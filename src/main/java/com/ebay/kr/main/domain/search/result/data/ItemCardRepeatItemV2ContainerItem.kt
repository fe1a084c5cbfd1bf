/*
 * Wraps ItemCardContainerData as a list and filter item. Item identity comes from the title's
 * search result item id. Exposure data comes from the container's tracking data and is cached once
 * it is first read.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardRepeatItemV2ContainerItem(
    val data: ItemCardContainerData,
    override val designName: String? = null,

    ) : BaseListItem<ItemCardRepeatItemV2ContainerItem>(), FilterItem<ItemCardRepeatItemV2ContainerItem> {
    /**
     * Evaluated once, on first access, and null whenever the tracking data is missing.
     */
    private val exposure: AUTData? by lazy {
        data.getTrackingData()?.getExposure()
    }

    override fun getExposureData() = exposure

    // Contents are never treated as unchanged
    override fun isContentsSame(target: ItemCardRepeatItemV2ContainerItem): Boolean {
        return false
    }

    override fun isItemsSame(target: ItemCardRepeatItemV2ContainerItem): Boolean {
        // If the id chain is null on both sides, null == null makes the two count as the same
        // item.
        return this.data.getTitle()?.getSearchResultItem()?.getItemId() == target.data.getTitle()
            ?.getSearchResultItem()?.getItemId()
    }

    override fun isPrimary(): Boolean {
        return super.isPrimary()
    }

    override fun getPosition(): Int {
        return super.getPosition()
    }

    override fun getSectionName(): String? {
        return super.getSectionName()
    }
}
