package app.home.model2

import app.display.image.ImageComponentData
import app.json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * All fields default to null, so an empty card is valid.
 */
data class HookInfoCard(
    @JsonField("text1")
    val text1: List<DisplayText>? = null,
    @JsonField("text2")
    val text2: List<DisplayText>? = null,
    @JsonField("image")
    val image: ImageComponentData? = null
)
