/*
 * Wraps general-item card data as a list item and filter item whose tracking info carries the
 * seller name only when ad tracking is enabled.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem
import ats.AtsData

/**
 * 카드형 일반상품
 */
data class ClassifiedListItem(
    val data: ItemCardGeneralViewModelData?,
    val isSendAdTracking: Boolean = false
) : BaseListItem<ClassifiedListItem>(), FilterItem<ClassifiedListItem> {

    /**
     * For Benchmarkable
     */
    override val exposure: AUTData? by lazy {
        this.data?.generalData?.searchResultItem?.trackingData?.exposure
    }

    /**
     * A new AtsData is built on every read, and its seller name stays null when isSendAdTracking
     * is false or any link in the data chain is null.
     */
    override val trackingInfo: AtsData?
        get() = AtsData(
            sellerName = if (this.isSendAdTracking) this.data?.sellerInfo?.sellerName else null
        )

    /**
     * Whatever the inputs, this reports the contents as different.
     */
    override fun isContentsSame(target: ClassifiedListItem): Boolean = false

    override fun isItemsSame(target: ClassifiedListItem) = this == target
}
