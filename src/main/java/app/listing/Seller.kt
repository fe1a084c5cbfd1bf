package app.listing

import json.JsonField

/**
 * isPurchasedSeller defaults to false; the other fields default to null.
 */
data class Seller(
    @JsonField("seller") val seller: ActionLink? = null,
    @JsonField("sellerGradeTags") val sellerGradeTags: List<SellerGroupTag>? = null,
    @JsonField("isPurchasedSeller") val isPurchasedSeller: Boolean = false
)
