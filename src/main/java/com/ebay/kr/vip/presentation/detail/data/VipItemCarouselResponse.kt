/*
 * Holds an ad item carousel parsed by Gson, with a title, items, optional popup and full-view
 * targets, and tracking. As a PopupViewData, it exposes a fixed uiTag and lazily built
 * impression-only atsData. Diffing matches items by their item lists and contents by full
 * data-class equality.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.ats.ATSData
import app.common.BaseExposableItem
import adapter.AdapterGenerated
import app.model.AdTrackingObject
import app.shop.viewdata.PopupViewData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import com.google.gson.annotations.SerializedName

@AdapterGenerated
data class VipItemCarouselResponse(
    @SerializedName("title") override val title: String?,
    @SerializedName("items") override val items: List<AdItem>,
    @SerializedName("popup") override val popup: PopupData?,
    @SerializedName("fullView") override val fullView: FullView?,
    @SerializedName("adTracking") override val adTracking: AdTrackingObject?,
    @SerializedName("tracking") override val tracking: ANNATrackingObject?,
    @SerializedName("aTracking") override val aTracking: ATrackingData?,
) : BaseExposableItem(), PopupViewData {
    /**
     * A constant tag that selects the carousel view for this data.
     */
    override val uiTag: String
        get() = "ITEM_CAROUSEL"

    // No click URL for the carousel; only the impression data is passed
    override val atsData by lazy {
        // Each value is null when adTracking is null.
        val impBody = adTracking?.getImpressionBody()
        val impUrl = adTracking?.getImpressionUrl()
        val vImpUrl = adTracking?.getVimpUrl()

        // clickUrl is not passed, so ATSData's default for it applies.
        ATSData(
            vImpUrl = vImpUrl,
            impUrl = impUrl,
            impBody = impBody,
        )
    }

    override val exposure: AUTData?
        get() = aTracking?.exposure

    override fun isItemsSame(target: PopupViewData): Boolean {
        // Compares only the item lists; for example, two carousels with equal items but different
        // titles are the same item.
        return this.items == target.items
    }

    override fun isContentsSame(target: PopupViewData): Boolean {
        // Data-class equality needs the target to be a VipItemCarouselResponse with all seven
        // constructor fields equal; in the example above, the differing titles mark the contents
        // as changed.
        return this == target
    }
}
