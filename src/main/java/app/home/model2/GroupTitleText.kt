/*
 * Reads a group title's text style from JSON, accepting each key in lowercase or capitalized form,
 * and turns it into a DisplayText for rendering.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

/** 그룹 타이틀 텍스트 */
data class GroupTitleText(
    @SerializedName("text", alternate = ["Text"])
    val text: String? = null,
    @SerializedName("size", alternate = ["Size"])
    val size: Int? = null,
    @SerializedName("color", alternate = ["Color"])
    val color: String? = null,
    @SerializedName("isBold", alternate = ["IsBold"])
    val isBold: Boolean? = null,
    @SerializedName("fontType", alternate = ["FontType"])
    val fontType: DisplayText.FontType? = null,
    @SerializedName("isHighlight", alternate = ["IsHighlight"])
    val isHighlight: Boolean? = null
) {

    /**
     * Copies text, size, color, boldness and font type; isHighlight is not passed on, so it never
     * changes the result.
     */
    fun toDisplayText() = DisplayText(
        text = text,
        size = size,
        color = color,
        isBold = isBold,
        fontType = fontType
    )
}
