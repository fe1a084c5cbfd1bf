/*
 * Wraps an ItemInfo as a filterable gallery list item. Its item code for atsData is built once and
 * cached, while exposure is read afresh from the banner button's tracking on each call.
 */
package com.ebay.kr.main.domain.search.result.data

import ats.AtsData
import listitem.BaseListItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem

data class RecommendSuperDealGalleryItem(
    val data: ItemInfo,
) : BaseListItem<RecommendSuperDealGalleryItem>(), FilterItem<RecommendSuperDealGalleryItem> {

    override fun isItemsSame(target: RecommendSuperDealGalleryItem): Boolean = this == target

    /**
     * Always false, so contents are reported as changed on every diff.
     */
    override fun isContentsSame(target: RecommendSuperDealGalleryItem): Boolean = false

    private val _atsData by lazy { AtsData(itemCode = data.item?.itemCode) }
    override fun atsData(): AtsData = _atsData
    override fun exposure(): AUTData? {
        // Null when the banner, its button or its tracking is missing.
        return data.itemBanner?.button?.aTrackingData?.exposure
    }
}
