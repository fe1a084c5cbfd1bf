package com.ebay.kr.main.domain.home.content.top.data

import com.google.gson.annotations.SerializedName

/** The home's banner text and where it lands. */
class BannerInfo(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("landingUrl") private val landingUrl: String? = null,
) {
    fun title(): String? = title
    fun landingUrl(): String? = landingUrl
}
