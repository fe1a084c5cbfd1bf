package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import json.JsonField

/**
 * The type defaults to 0; the image and styled title default to null.
 */
data class SellerOfficialTag(@JsonField("type") val type: Int? = 0, @JsonField("tagSymbolImage") val tagSymbolImage: Image2? = null, @JsonField("titleWithStyles") val titleWithStyles: List<DisplayText>? = null)
