package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** A landing of the item page's compose blocks: its text and the page it opens. */
data class LandingItem(
    @SerializedName("text") val text: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
)
