/*
 * Wraps possibly null group view-model data as a filterable list entry whose tracking values are
 * read through null-safe calls.
 */
package com.ebay.kr.main.domain.search.result.data

import ats.AtsData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardGroupViewModelItem(
    val data: ItemCardGroupViewModelData?
) : BaseListItem<ItemCardGroupViewModelItem>(),
    FilterItem<ItemCardGroupViewModelItem> {

    override val exposureData: AUTData? by lazy {
        data?.itemCard?.tracking?.aTrackingData?.exposure
    }

    /**
     * A custom getter rather than lazy, so each read builds a new AtsData; with null data it still
     * returns one holding a null ats.
     */
    override val atsData: AtsData?
        get() = AtsData(
            ats = data?.atsInfo?.ats
        )

    override fun isItemsSame(target: ItemCardGroupViewModelItem) = this == target

    override fun isContentsSame(target: ItemCardGroupViewModelItem) = false
}
