package tooltip

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/** An info icon's tooltip, as the popovers draw it ([Popup]). */
class TooltipInfo {

    /**
     * The popover an info icon opens: its [title] texts and its [contents], each a section with a
     * title, rows of texts (one bulleted row per inner list) and an optional [Content.Landing] link.
     */
    data class Popup(
        @SerializedName("title") val title: List<DisplayText>? = null,
        @SerializedName("contents") val contents: List<Content>? = null,
    ) {
        data class Content(
            @SerializedName("title") val title: List<DisplayText>? = null,
            @SerializedName("contents") val contents: List<List<DisplayText>>? = null,
            @SerializedName("landing") val landing: Landing? = null,
        ) {
            /** The section's link row: its [text] and the page it opens ([url]). */
            data class Landing(
                @SerializedName("text") val text: List<DisplayText>? = null,
                @SerializedName("url") val url: String? = null,
            )
        }
    }
}
