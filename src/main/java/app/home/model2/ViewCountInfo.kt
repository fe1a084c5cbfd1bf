package app.home.model2

import jsonmapping.JsonField
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field is optional, so any mix of them may be null.
 */
data class ViewCountInfo(
    @JsonField("lottieUrl")
    val lottieUrl: String? = null,
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("imageAltText")
    val imageAltText: String? = null,
    @JsonField("displayText")
    val displayText: List<DisplayText>? = null,
)
