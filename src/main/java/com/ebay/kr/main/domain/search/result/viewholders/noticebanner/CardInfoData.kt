package com.ebay.kr.main.domain.search.result.viewholders.noticebanner

import androidx.compose.ui.graphics.Color
import color.parseColorOrNull
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * The search result's notice banner (SrpNoticeBannerModule): its text lines, each a run of styled
 * texts (the banner shows the first), and its background colour.
 */
data class CardInfoData(
    @SerializedName("textLines")
    val textLines: List<List<DisplayText?>>? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
) {
    /** The banner's background: its colour text parsed; null (the theme's background) when absent or no colour. */
    val backgroundColor: Color?
        get() = parseColorOrNull(bgColor)
}
