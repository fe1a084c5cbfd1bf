/*
 * Wraps one item card's view-model data as a list row that shows sorting. Entries count as the
 * same item by whole-object equality, and as having unchanged contents by their data, item number,
 * price, badges and item state.
 */
package com.ebay.kr.main.domain.search.result.data

import ats.AtsData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardGeneralItem(
    val data: ItemCardGeneralViewModelData,
    override val designName: String? = null
) : BaseListItem<ItemCardGeneralItem>(), FilterItem<ItemCardGeneralItem> {

    override val exposureData: AUTData? by lazy {
        data.itemCard?.tracking?.aTrackingData?.exposure
    }

    override val atsData: AtsData by lazy {
        AtsData(
            ats = data.atsInfo?.ats
        )
    }

    override fun isContentsSame(target: ItemCardGeneralItem): Boolean {
        // All five checks must hold; the price and badge checks also pass when both sides lack an
        // itemCard, because both sides are then null.
        return data == target.data &&
                data.itemNo == target.data.itemNo &&
                data.itemCard?.priceInfo == target.data.itemCard?.priceInfo &&
                data.itemCard?.badgeList == target.data.itemCard?.badgeList &&
                data.itemState == target.data.itemState
    }

    override fun isItemsSame(target: ItemCardGeneralItem): Boolean {
        return this == target
    }

    override val itemNo: String?
        get() = data.itemNo

    override val showSorting: Boolean
        get() = true
}
