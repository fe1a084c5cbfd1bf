package listing

import app.listing.SellerOfficialTag
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * What a general item card shows around its title (the "cardInfo" of the card's data): the icon
 * before the title, the styled title, the image and text under it, the seller's official tag and
 * the seller badge.
 */
data class ItemCardInfo(
    @SerializedName("iconImage")
    val iconImage: ImageText? = null,
    @SerializedName("titleSpans")
    val titleSpans: List<DisplayText>? = null,
    @SerializedName("titleImage")
    val titleImage: ImageText? = null,
    /** Whether the text under the title ([titleImage]'s text) is put in the card's description format. */
    @SerializedName("isDescriptionFormatted")
    val isDescriptionFormatted: Boolean = false,
    @SerializedName("sellerOfficialTag")
    val sellerOfficialTag: SellerOfficialTag? = null,
    @SerializedName("badgeInfo")
    val badgeInfo: BadgeInfo? = null,
)
