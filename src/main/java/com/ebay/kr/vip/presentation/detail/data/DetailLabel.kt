package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** A label of the item page's detail: its text, drawn in the GDS body style. */
data class DetailLabel(
    @SerializedName("text") val text: String? = null,
)
