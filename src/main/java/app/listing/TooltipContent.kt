/*
 * Holds a tooltip's title and body as mutable, non-null-typed lists of DisplayText read from JSON.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

data class TooltipContent(
    @SerializedName("title")                 var title: List<DisplayText>,
    @SerializedName("body")                  var body: List<DisplayText>
)
