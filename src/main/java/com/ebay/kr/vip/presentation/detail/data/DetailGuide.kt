package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * A guide of the item page's detail: its content is a list of bullet lines, each drawn after a
 * bullet mark in its own style.
 */
class DetailGuide {
    /** The guide's content: its bullet lines. */
    data class Content(
        @SerializedName("bullets") val bullets: Bullets? = null,
    )

    /** The bullet lines of a guide. */
    data class Bullets(
        @SerializedName("items") val items: List<DisplayText>? = null,
    )
}
