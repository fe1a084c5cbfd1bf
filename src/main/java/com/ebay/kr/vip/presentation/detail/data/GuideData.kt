package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/**
 * The guide of the item page: its information (lines of text and a landing link) and sections of
 * items whose badges may carry a tip.
 */
data class GuideData(
    @SerializedName("guideInfo") val guideInfo: GuideInfo? = null,
    @SerializedName("sections") val sections: List<Section>? = null,
) {
    class GuideInfo(
        @SerializedName("lines") private val lines: List<String>? = null,
        @SerializedName("landing") private val landing: LandingData2? = null,
    ) {
        fun getLines(): List<String> = lines.orEmpty()

        fun getLanding(): LandingData2? = landing

        class LandingData2(
            @SerializedName("text") private val text: String? = null,
            @SerializedName("url") private val url: String? = null,
        ) {
            fun getText(): String? = text

            fun getUrl(): String? = url
        }
    }

    data class Section(@SerializedName("items") val items: List<Item>? = null) {
        data class Item(@SerializedName("badge") val badge: Badge? = null) {
            data class Badge(@SerializedName("tip") val tip: Tip? = null) {
                data class Tip(@SerializedName("text") override val text: String? = null) : popups.TipContent
            }
        }
    }
}
