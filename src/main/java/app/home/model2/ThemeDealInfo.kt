package app.home.model2

import app.home.json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class ThemeDealInfo(
    @JsonField("themeType") val themeType: String? = null,
    @JsonField("themeColor") val themeColor: String? = null,
    @JsonField("themeText") val themeText: List<DisplayText>? = null
)
