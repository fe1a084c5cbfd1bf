package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** An information block of the item page's detail section: its items, each clickable. */
data class DetailInfoData(@SerializedName("items") val items: List<Item>? = null) {
    data class Item(
        @SerializedName("title") val title: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("landingUrl") val landingUrl: String? = null,
    )
}
