package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/** An information block of the item page: its contents, each of which may carry a tip. */
data class InfoData(@SerializedName("contents") val contents: List<Content>? = null) {
    data class Content(@SerializedName("tip") val tip: Tip? = null) {
        data class Tip(@SerializedName("text") override val text: String? = null) : popups.TipContent
    }
}
