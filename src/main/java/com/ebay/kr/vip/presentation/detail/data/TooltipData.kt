package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** Tooltips of the item page's detail rows. */
class TooltipData {
    /** A titled tooltip popover, with a label that may link somewhere. */
    data class Tooltip(
        @SerializedName("title") val title: String? = null,
        @SerializedName("label") val label: Label? = null,
    ) {
        data class Label(
            @SerializedName("text") val text: String? = null,
            @SerializedName("link") val link: String? = null,
        )
    }
}
