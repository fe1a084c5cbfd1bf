package app.diff

import app.listing.Image
import com.ebay.kr.mage.ui.common.DisplayText
import json.JsonField

/**
 * One option entry: an optional image and optional display text lines.
 */
data class ContentElement(
    @JsonField("image") val image: Image? = null,
    @JsonField("content") val content: List<DisplayText>? = null
)
