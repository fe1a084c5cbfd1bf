/*
 * Wraps one item card's view-model data as a vertical gallery list entry. Exposure tracking and
 * ats are derived lazily from the data, and the span width comes from the screen flag and the
 * data's wide-span setting.
 */
package com.ebay.kr.main.domain.search.result.data

import ats.AtsData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardGeneralGalleryVerticalItem(
    val data: ItemCardGeneralViewModelData,
    val isSmallScreen: Boolean = false,
    override val designName: String? = null
) : BaseListItem<ItemCardGeneralGalleryVerticalItem>(),
    FilterItem<ItemCardGeneralGalleryVerticalItem> {

    override val exposureData: AUTData? by lazy {
        data.itemCard?.tracking?.aTrackingData?.exposure
    }

    override val atsData: AtsData by lazy {
        AtsData(
            ats = data.atsInfo?.ats
        )
    }

    // Takes 3 spans unless the screen is small or the data explicitly turns the wide span off
    override val spanSize: Int
        get() = if (!isSmallScreen && data.isWideSpan != false) {
            // For example, isSmallScreen false with isWideSpan null or true gives 3, while
            // isSmallScreen true gives 2 whatever isWideSpan holds.
            3
        } else {
            2
        }

    override val showBundling: Boolean
        get() = true

    /**
     * Data class equality covers isSmallScreen and designName, so the same data under a different
     * screen flag counts as a different item.
     */
    override fun isItemsSame(target: ItemCardGeneralGalleryVerticalItem) = this == target

    override fun isContentsSame(target: ItemCardGeneralGalleryVerticalItem) = false

    override val itemNo: String?
        get() = data.itemNo
}
