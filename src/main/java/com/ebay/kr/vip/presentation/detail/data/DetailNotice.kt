package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * A notice of the item page: its texts and the tooltip it opens (the page builds the tooltip's
 * view from the tooltip's texts and button).
 */
data class DetailNotice(
    @SerializedName("text") val text: List<DisplayText>? = null,
    @SerializedName("tooltip") val tooltip: Tooltip? = null,
) {
    /** A notice's tooltip: its texts and its confirm button's text. */
    data class Tooltip(
        @SerializedName("text") val text: List<DisplayText>? = null,
        @SerializedName("buttonText") val buttonText: String? = null,
    )
}
