package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName

/** The banner the best list shows over the screen: its image ([title]) and where a tap leads. */
data class BestLandingInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
)
