package app.listing

import com.google.gson.annotations.SerializedName

/**
 * isPurchasedSeller defaults to false; the other fields default to null.
 */
data class Seller(
    @SerializedName("seller") val seller: TrackedLinkData? = null,
    @SerializedName("sellerGradeTags") val sellerGradeTags: List<SellerGroupTag>? = null,
    @SerializedName("isPurchasedSeller") val isPurchasedSeller: Boolean = false
)
{
    /** The seller's link ([seller]), as the item-card click listener reads it. */
    fun getLink(): TrackedLinkData? = seller

    /** The seller's label (its link's text is the name), as the add-to-cart event reads it: [seller]. */
    fun getLabel(): TrackedLinkData? = seller

    /** The seller's name: the text of the seller's link ([seller]), as the classified card's ad log sends it. */
    val sellerName: String?
        get() = seller?.text
}
