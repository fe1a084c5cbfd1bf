package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/**
 * The buy box section of the item page (template BUYBOX), a row of the page's list; its [tab] is
 * the detail tab the page keeps as ItemResponse.detailInfo.
 */
data class DetailInfo(
    @SerializedName("tab") val tab: Tab? = null,
) {
    /** The item page's detail tab: its title. */
    data class Tab(
        @SerializedName("title") val title: String? = null,
    )
}
