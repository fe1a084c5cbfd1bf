package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * One segment of a recommendation section's title. Bold segments are the highlighted words of the
 * title (the recently viewed item's name).
 */
data class RecommendTextData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("fontSize")
    val fontSize: Int? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("font")
    val font: DisplayText.FontType? = null,
    @SerializedName("bold")
    val bold: Boolean? = null,
) {
    val displayText: DisplayText
        get() = DisplayText(text, fontSize, color, bold, font)
}
