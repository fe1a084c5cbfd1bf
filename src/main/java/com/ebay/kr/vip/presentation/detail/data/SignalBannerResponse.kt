package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import app.json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * 신호등배너 데이터
 *
 * {
"basicDisplays": [...],
"popup": {...},
"iconColor": "string",
"backgroundColor": [..],
"tracking": {...}
}
 */
data class SignalBannerResponse(

    @JsonField("basicDisplays")
    val basicDisplays: List<DisplayText>? = null,

    @JsonField("popup")
    val popup: PopupData? = null,

    @JsonField("iconColor")
    val iconColor: String,

    @JsonField("backgroundColor")
    val backgroundColors: List<String>,

    @JsonField("tracking")
    val tracking: ANNATrackingObject
) : DiffableItem<SignalBannerResponse> {

    override fun isContentsSame(response: SignalBannerResponse): Boolean = this == response
    /**
     * Any two banners count as the same item. A change is found only by isContentsSame, which
     * compares every field through data-class equality.
     */
    override fun isItemsSame(response: SignalBannerResponse): Boolean = true
}
