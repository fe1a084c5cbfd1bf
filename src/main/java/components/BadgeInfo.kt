package components

import com.ebay.kr.vip.presentation.detail.data.BadgeData
import com.google.gson.annotations.SerializedName
import links.LinkTracking

/**
 * A badge of a compose block: its text, the link it opens (a [BadgeData.Content.Link]) and the popup
 * it may show instead, each with its click tracking.
 */
class BadgeInfo(
    @SerializedName("text") private val text: String? = null,
    @SerializedName("link") private val link: BadgeData.Content? = null,
    @SerializedName("popup") private val popup: Popup? = null,
) {
    fun text(): String? = text

    fun link(): BadgeData.Content? = link

    fun popup(): Popup? = popup

    class Popup(
        @SerializedName("text") private val text: String? = null,
        @SerializedName("tracking") private val tracking: LinkTracking? = null,
    ) {
        fun text(): String? = text

        fun tracking(): LinkTracking? = tracking
    }
}
