package app.listing

import json.JsonField

/**
 * Every tag field is optional and defaults to null.
 */
data class SellerGroupTag(
    @JsonField("sellerTagImage") val sellerTagImage: String? = null,
    @JsonField("sellerTagText") val sellerTagText: String? = null,
    @JsonField("sellerTagDescTitle") val sellerTagDescTitle: String? = null,
    @JsonField("sellerTagDesc") val sellerTagDesc: String? = null,
)
