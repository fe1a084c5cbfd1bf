package com.ebay.kr.main.domain.search.result.data

import app.listing.EpinRelatedItemViewModelData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.search.result.viewholders.EpinRelatedItemInfo

/**
 * The pinned related-items row of the result list: the fetched related items, the pin info (the
 * item number of the card it follows and the offset from that card), whether the items come in a
 * single unnamed tab, and whether the row is shown.
 */
data class EpinResult(
    val data: EpinRelatedItemViewModelData,
    val epinRelatedItemInfo: EpinRelatedItemInfo?,
    val isSingleTab: Boolean,
    val isVisible: Boolean,
) : ListItem<EpinResult> {
    private var trackingInfo: Any? = null

    /** The item number the pin belongs to; a pin for the same number is not fetched again. */
    val itemNo: String?
        get() = epinRelatedItemInfo?.itemNo

    /** Keeps the tracking info made from the related items for the row's exposure. */
    fun setTrackingInfo(info: Any?) {
        trackingInfo = info
    }

    fun getTrackingInfo(): Any? = trackingInfo
}
