/*
 * Wraps one item card's view-model data as a gallery list entry that can also be filtered. Its
 * exposure tracking and ats value are both read from that data.
 */
package com.ebay.kr.main.domain.search.result.data

import ats.AtsData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardGeneralGalleryItem(
    val data: ItemCardGeneralViewModelData,
    override val designName: String? = null
) : BaseListItem<ItemCardGeneralGalleryItem>(), FilterItem<ItemCardGeneralGalleryItem> {

    /**
     * Worked out on first read and then cached; it is null when the card, its tracking or its
     * aTrackingData is missing.
     */
    override val exposureData: AUTData? by lazy {
        data.itemCard?.tracking?.aTrackingData?.exposure
    }

    override val atsData: AtsData by lazy {
        AtsData(
            ats = data.atsInfo?.ats
        )
    }

    override fun isItemsSame(target: ItemCardGeneralGalleryItem): Boolean {
        return this == target
    }

    override fun isContentsSame(target: ItemCardGeneralGalleryItem): Boolean {
        // Returns false for every target, so contents are never reported as unchanged.
        return false
    }

    override val itemNo: String?
        get() = data.itemNo

    override val showBundling: Boolean
        get() = true
}
