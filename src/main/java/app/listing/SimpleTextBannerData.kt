package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * content has no default, so it must always be supplied.
 */
data class SimpleTextBannerData(
    @SerializedName("content") var content: List<DisplayText>,
) : ModelInfo() {
    /** The banner's texts ([content]), as the ellipsized text row joins them. */
    fun getTextList(): List<DisplayText> = content
}
