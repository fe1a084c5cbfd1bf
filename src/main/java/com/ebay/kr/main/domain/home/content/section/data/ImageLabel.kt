package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

/**
 * labelColor is a list of strings here, not the single string GuideLabel uses. Any missing key
 * leaves its field null.
 */
data class ImageLabel(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("lottieUrl")
    val lottieUrl: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("labelColorType")
    val labelColorType: ImageLabelColorType? = null,
    @SerializedName("labelColor")
    val labelColor: List<String>? = null,
) {
    /**
     * The label's colours ([labelColor]) as the home broadcast cards take them (SectionMapper passes
     * them as BroadcastVideoCardUiData.labelColors).
     */
    fun getBadges(): List<String>? = labelColor

    /**
     * The label's lottie ([lottieUrl]) that an on-air live card plays (SectionMapper passes it as
     * BroadcastVideoCardUiData.liveLabelLottieUrl, only while on air).
     */
    fun getOnAirText(): String? = lottieUrl

    enum class ImageLabelColorType {
        @SerializedName("SECTION_THEME")
        SECTION_THEME,

        @SerializedName("BASIC")
        BASIC
    }
}
