package app.diff

import app.listing.TrackedLinkData
import com.ebay.kr.mage.ui.common.DeliveryTag
import com.google.gson.annotations.SerializedName

/**
 * Each options entry is one option, made of several content elements.
 */
data class SameImage(
    @SerializedName("isSelected") val isSelected: Boolean = false,
    @SerializedName("deliveryTags") private val deliveryTags: List<DeliveryTag>? = null,
    @SerializedName("options") val options: List<List<ContentElement>>? = null,
    @SerializedName("moreOption") val moreOption: TrackedLinkData? = null
) {
    /** The option groups ([options]), each a list of content elements. */
    val optionGroups: List<List<ContentElement>>?
        get() = options

    /** The layer's click tracking: the more-options link's (its toggles send it). */
    val tracking: TrackedLinkData?
        get() = moreOption
}
