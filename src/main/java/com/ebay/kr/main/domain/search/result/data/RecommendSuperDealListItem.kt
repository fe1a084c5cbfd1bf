/*
 * Wraps one ItemInfo as a search-result list entry, exposing its exposure tracking and ad batches
 * and diffing entries by value equality of that ItemInfo.
 */
package com.ebay.kr.main.domain.search.result.data

import ats.AtsData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class RecommendSuperDealListItem(
    val data: ItemInfo
) : BaseListItem<RecommendSuperDealListItem>(), FilterItem<RecommendSuperDealListItem> {

    override val exposure by lazy {
        data.trackingInfo?.trackingSource?.tracking?.exposure
    }

    override val atsData by lazy {
        AtsData(
            adBatches = data.adInfo?.adBatches
        )
    }

    // Diff
    override fun isItemsSame(target: RecommendSuperDealListItem): Boolean =
        this == target

    /**
     * Always false, so even entries that isItemsSame matches report different contents.
     */
    override fun isContentsSame(target: RecommendSuperDealListItem): Boolean =
        false
}
