/*
 * Holds the top banner ad parsed by Gson, which carries a DA banner, a VT banner or neither, along
 * with ad, ANNA and A tracking objects. It serves as a TopAdModel: the fixed uiTag selects the
 * hybrid banner view, and atsData gathers the click URL and impression URLs into one ATSData
 * object. For diffing, any two instances count as the same item whose contents have changed.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.ats.ATSData
import app.common.BaseExposableItem
import adapter.AdapterGenerated
import app.model.AdTrackingObject
import app.model.ImageInfo
import app.shop.viewdata.TopAdItemModel
import viewdata.TopAdModel
import app.shop.viewdata.TopAdSummaryModel
import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.vip.data.detail.TopAdViewData.VTBanner.ViewType
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem

@AdapterGenerated
data class TopAdResponse(
    @SerializedName("daBanner") override val daBanner: DABanner?,
    @SerializedName("vtBanner") override val vtBanner: VTBanner?,
    @SerializedName("adTracking") override val adTracking: AdTrackingObject?,
    @SerializedName("tracking") override val tracking: ANNATrackingObject?,
    @SerializedName("aTracking") override val aTracking: ATrackingData?,
) : BaseExposableItem(), TopAdModel {
    override val uiTag: String
        get() = "BANNER_AD_HYBRID"

    // The click URL comes from the DA banner when present, otherwise from the VT banner's item
    override val atsData by lazy {
        // Copied into a local so the null check and the read below use one value and the smart
        // cast applies.
        val daBanner = this.daBanner
        val clickUrl = if (daBanner != null) {
            // When a DA banner exists, its clickUrl is used even if null; for example, a DA banner
            // with a null clickUrl beside a VT item with a URL still gives a null clickUrl.
            daBanner.clickUrl
        } else {
            vtBanner?.item?.clickUrl
        }

        // All three impression values are null when adTracking is null.
        val impBody = adTracking?.getImpressionBody()
        val impUrl = adTracking?.getImpressionUrl()
        val vImpUrl = adTracking?.getVimpUrl()

        // Built once, on first access, because of the lazy delegate; later changes to the tracking
        // objects are not seen.
        ATSData(
            clickUrl = clickUrl,
            vImpUrl = vImpUrl,
            impUrl = impUrl,
            impBody = impBody,
        )
    }

    override val exposure: AUTData?
        get() = aTracking?.exposure

    /**
     * Every TopAdModel target counts as the same item, regardless of its content.
     */
    override fun isItemsSame(target: TopAdModel): Boolean {
        return true
    }

    /**
     * Contents are always reported as changed, so the bound view is refreshed on each diff.
     */
    override fun isContentsSame(target: TopAdModel): Boolean {
        return false
    }

    /**
     * clickUrl is not part of TopAdSummaryModel; only atsData above reads it.
     */
    data class DABanner(
        @SerializedName("image") override val image: ImageInfo,
        @SerializedName("backgroundColor") override val backgroundColor: String,
        @SerializedName("landingUrl") override val landingUrl: String?,
        @SerializedName("clickUrl") val clickUrl: String?,
    ) : TopAdSummaryModel

    data class VTBanner(
        @SerializedName("viewType") override val viewType: ViewType,
        @SerializedName("item") override val item: AdItem,
    ) : TopAdItemModel
}
