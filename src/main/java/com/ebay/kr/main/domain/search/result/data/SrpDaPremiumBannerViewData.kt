/*
 * Adapts a BannerGroupData into a search-result list item for both BaseItem and FilterItem. It
 * exposes the banner's exposure tracking, its ad tracking code and the optional design name as
 * title. It never reports itself as sponsored and is always visible.
 */
package com.ebay.kr.main.domain.search.result.data

import androidx.compose.runtime.Stable
import base.BaseItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import ats.AtsData

@Stable
data class SrpDaPremiumBannerViewData(val data: BannerGroupData, private val designName: String? = null) :
    BaseItem<SrpDaPremiumBannerViewData>(), FilterItem<SrpDaPremiumBannerViewData> {
    /**
     * Resolved on the first getExposure call and cached. A missing tracking block yields null.
     */
    private val exposure = lazy {
        data.tracking?.exposure
    }

    override fun getExposure(): AUTData? = exposure.value

    override val isSponsored: Boolean
        get() = false

    override fun getTitle(): String? = designName

    override fun getTrackingData(): AtsData {
        val bg = data.adInfo
        return AtsData(trackingCode = bg?.trackingCode)
    }

    override fun isVisible(): Boolean {
        return true
    }

    /**
     * Both comparisons use FilterItem's implementation, not BaseItem's.
     */
    override fun isContentsSame(item: SrpDaPremiumBannerViewData): Boolean {
        return super<FilterItem>.isContentsSame(item)
    }

    override fun isItemsSame(item: SrpDaPremiumBannerViewData): Boolean {
        return super<FilterItem>.isItemsSame(item)
    }
}
