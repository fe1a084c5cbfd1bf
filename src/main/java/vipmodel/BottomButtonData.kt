package vipmodel

import com.google.gson.annotations.SerializedName
import links.LinkTracking

/** The item page's bottom button: its text, the link it opens and its click tracking. */
class BottomButtonData(@SerializedName("button") @JvmField val button: Button? = null) {
    class Button(
        @SerializedName("text") private val text: String? = null,
        @SerializedName("linkUrl") private val linkUrl: String? = null,
        @SerializedName("tracking") private val tracking: LinkTracking? = null,
    ) {
        fun text(): String? = text

        fun linkUrl(): String? = linkUrl

        fun tracking(): LinkTracking? = tracking
    }
}
