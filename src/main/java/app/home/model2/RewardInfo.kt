package app.home.model2

import com.ebay.kr.mage.ui.common.DisplayText
import json.JsonField

/**
 * All fields are optional and default to null, and text may be absent.
 */
data class RewardInfo(
    @JsonField("logoImageUrl") val logoImageUrl: String? = null,
    @JsonField("logoImageAltText") val logoImageAltText: String? = null,
    @JsonField("text") val text: List<DisplayText>? = null
)
