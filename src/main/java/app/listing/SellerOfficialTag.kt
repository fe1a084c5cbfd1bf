package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * The type defaults to 0; the image and styled title default to null.
 */
data class SellerOfficialTag(@SerializedName("type") val type: Int? = 0, @SerializedName("tagSymbolImage") val tagSymbolImage: Image? = null, @SerializedName("titleWithStyles") val titleWithStyles: List<DisplayText>? = null)
