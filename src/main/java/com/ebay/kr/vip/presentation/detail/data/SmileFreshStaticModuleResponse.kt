/*
 * Holds a static module parsed by Gson: a title, ad items, optional popup and full-view targets,
 * and tracking data. Exposure data is read through from aTracking for the exposable-item base
 * types.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.common.BaseExposableItem
import app.common.ExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.vip.data.AdItem
import com.google.gson.annotations.SerializedName

data class SmileFreshStaticModuleResponse(
    @SerializedName("title") val title: String,
    @SerializedName("popup") val popup: PopupData?,
    @SerializedName("items") val items: List<AdItem>,
    @SerializedName("fullView") val fullView: FullView?,
    @SerializedName("aTracking") val aTracking: ATrackingData?,
) : BaseExposableItem(), ExposableItem {
    /**
     * Read on every access rather than stored; it is null when aTracking is null or has no
     * exposure.
     */
    override val exposure: AUTData?
        get() = aTracking?.exposure
}
