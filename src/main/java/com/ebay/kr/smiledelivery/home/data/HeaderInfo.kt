package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName

/**
 * The smile delivery home's header banner: the title image the screen header shows and the page
 * a tap on it opens. Either may be missing.
 */
data class HeaderInfo(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
)
