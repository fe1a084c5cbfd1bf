/*
 * Wraps an ItemCardDataV2 as exposure-aware list view data whose tracking getters read straight
 * from the wrapped card.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.data

import ats.AtsData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.ItemCardDataV2
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import exposure.ExposureState
import viewdata.ViewDataBase

open class MultiGalleryX2ItemCardViewData(
    open val itemCardData: ItemCardDataV2,
) : ViewDataBase<MultiGalleryX2ItemCardViewData>(), ExposureState {

    /**
     * Extra exposure payload, null by default; the item card view holder sends it after the base
     * exposure payload.
     */
    var autData: AUTData? = null

    override var isExposed = false

    override var isHighlighted = false

    /**
     * HOME by default; only PDP sends impressions through the PDP sender.
     */
    open var domain = MX2Domain.HOME

    override fun getTrackingExposure(): AUTData? {
        return itemCardData.aTrackingData?.exposure
    }

    override fun getTrackingInfo(): AtsData? {
        return itemCardData.atsData
    }

    enum class MX2Domain {
        HOME, PDP
    }
}
