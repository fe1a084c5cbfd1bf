/*
 * Wraps ItemCardGeneralViewModelData as a list and filter item. Identity is taken from the title's
 * item id, while exposure comes from the card data's search result item. These two paths through
 * the data can differ.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardRepeatItemV2Item(
    val data: ItemCardGeneralViewModelData,
) : BaseListItem<ItemCardRepeatItemV2Item>(), FilterItem<ItemCardRepeatItemV2Item> {
    /**
     * Cached after the first read, and null if any link in the chain is null.
     */
    private val exposure: AUTData? by lazy {
        data.getCardData()?.getSearchResultItem()?.getTrackingData()?.getExposure()
    }

    override fun getExposureData() = exposure

    // Contents are never treated as unchanged
    override fun isContentsSame(target: ItemCardRepeatItemV2Item): Boolean {
        return false
    }

    override fun isItemsSame(target: ItemCardRepeatItemV2Item): Boolean {
        // Two items whose ids both resolve to null compare as the same item.
        return this.data.getTitle()?.getSearchResultItem()?.getItemId() ==
            target.data.getTitle()?.getSearchResultItem()?.getItemId()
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

    /**
     * Declared in the body rather than the constructor, so it plays no part in data class
     * equality.
     */
    override val designName: String?
        get() = super.designName
}
