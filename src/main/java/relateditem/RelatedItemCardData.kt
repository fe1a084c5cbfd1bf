package relateditem

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.google.gson.annotations.SerializedName

/**
 * A related item card of the item page: how it is laid out (one image, or a main image with two
 * sub images beside it), its images, the shop logo, the title texts and the price texts.
 */
data class RelatedItemCardData(
    @SerializedName("displayType") val displayType: RelatedItemDisplayType? = null,
    @SerializedName("thumbnailStyle") val thumbnailStyle: ThumbnailObjectInterface.ThumbnailStyle? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("firstSubImageUrl") val firstSubImageUrl: String? = null,
    @SerializedName("secondSubImageUrl") val secondSubImageUrl: String? = null,
    @SerializedName("logoImageUrl") val logoImageUrl: String? = null,
    @SerializedName("logoContentDescription") val logoContentDescription: String? = null,
    @SerializedName("titleTexts") val titleTexts: List<DisplayText>? = null,
    @SerializedName("price") val price: List<DisplayText>? = null,
)
