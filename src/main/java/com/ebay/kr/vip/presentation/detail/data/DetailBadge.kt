package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** A badge of the item page's detail (VipComposables.BadgeSection). */
class DetailBadge {
    /** The badge's content: its text, drawn in the GDS badge style. */
    data class Data(
        @SerializedName("text") val text: String? = null,
    )
}
