package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import links.LinkTracking

/** A badge of the item page: its content, which may be a link carrying its click tracking. */
data class BadgeData(@SerializedName("content") val content: Content? = null) {
    open class Content {
        class Link(
            @SerializedName("url") private val url: String? = null,
            @SerializedName("tracking") private val tracking: LinkTracking? = null,
        ) : Content() {
            fun url(): String? = url

            fun tracking(): LinkTracking? = tracking
        }
    }
}
