/*
 * Wraps an ItemCardDetail as a list item for tracking. atsData carries the first item's code, and
 * exposure returns the detail's tracking exposure, cached on first read.
 */
package com.ebay.kr.main.domain.search.result.data

import ats.AtsData
import listitem.BaseListItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.list.ListItem

data class ItemCardWithSimpleTextBannerItem(
    val data: ItemCardDetail,
    override val designName: String? = null,
) : BaseListItem<ItemCardWithSimpleTextBannerItem>(), ListItem<ItemCardWithSimpleTextBannerItem> {

    private val _exposure by lazy { data.aTrackingData?.exposure }

    override fun atsData(): AtsData? {
        // A null or empty item list still yields an AtsData, with a null itemCode.
        return AtsData(itemCode = data.items?.getOrNull(0)?.item?.itemCode)
    }

    override fun exposure(): AUTData? {
        return _exposure
    }
}
