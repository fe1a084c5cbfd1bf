package options

import com.google.gson.annotations.SerializedName
import links.LinkTracking

/** One option row of an option list: the option, its content and the content's link. */
class OptionEntry(@JvmField val option: Option) {

    class Option(@SerializedName("content") private val content: Content? = null) {
        fun content(): Content? = content
    }

    class Content(@SerializedName("link") private val link: Link? = null) {
        fun link(): Link? = link
    }

    class Link(
        @SerializedName("url") private val url: String? = null,
        @SerializedName("tracking") private val tracking: LinkTracking? = null,
    ) {
        fun url(): String? = url

        fun tracking(): LinkTracking? = tracking
    }
}
