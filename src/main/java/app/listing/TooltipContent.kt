package app.listing

import app.json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Unlike its neighbours, both fields are mutable with no defaults, so both lists must be supplied.
 */
data class TooltipContent(
    @JsonField("title")                 var title: List<DisplayText>,
    @JsonField("body")                  var body: List<DisplayText>
)
