package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/**
 * A detail section's result as its info button reads it (app.dispatch.ActionClickListener kind
 * 11): the popup that button opens as a titled popover, null when the section has none.
 */
data class ReviewSectionResult(
    @SerializedName("popup") val popup: PopupData? = null,
)
