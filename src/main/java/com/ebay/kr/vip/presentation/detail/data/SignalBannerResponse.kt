/*
 * Gson model for the banner's display texts, popup, icon color, background color list and
 * tracking, compared through DiffableItem.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName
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

    @SerializedName("basicDisplays")
    val basicDisplays: List<DisplayText>? = null,

    @SerializedName("popup")
    val popup: PopupData? = null,

    @SerializedName("iconColor")
    val iconColor: String,

    @SerializedName("backgroundColor")
    val backgroundColors: List<String>,

    @SerializedName("tracking")
    val tracking: ANNATrackingObject
) : DiffableItem {

    /**
     * Contents compare by data-class equality, so a change in any constructor field counts as
     * changed contents.
     */
    override fun isContentsSame(response: Any): Boolean = this == response
    /**
     * Any two banners count as the same item; only isContentsSame tells them apart.
     */
    override fun isItemsSame(response: Any): Boolean = true
}
