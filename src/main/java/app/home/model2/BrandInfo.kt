package app.home.model2

import app.json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field defaults to null, so any JSON key may be absent.
 */
data class BrandInfo(
    @JsonField("brandInfoText")
    val brandInfoText: List<DisplayText>? = null,
    @JsonField("brandInfoImageUrl")
    val brandInfoImageUrl: String? = null,
    @JsonField("brandInfoImageAltText")
    val brandInfoImageAltText: String? = null
)
