package com.ebay.kr.vip.presentation.detail.data

import app.common.BaseExposableItem
import common.ExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.vip.data.AdItem
import json.JsonField

data class SmileFreshStaticModuleResponse(
    @JsonField("title") override val title: String,
    @JsonField("popup") override val popup: PopupData?,
    @JsonField("items") override val items: List<AdItem>,
    @JsonField("fullView") override val fullView: FullView?,
    @JsonField("aTracking") val aTracking: ATrackingData?,
) : BaseExposableItem(), ExposableItem {
    /**
     * Null when aTracking is missing or carries no exposure.
     */
    override val exposure: AUTData?
        get() = aTracking?.exposure
}
