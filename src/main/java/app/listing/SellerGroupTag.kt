/*
 * Holds one seller grade tag's image, text, description title and description, each null when its
 * key is absent.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class SellerGroupTag(
    @SerializedName("sellerTagImage") val sellerTagImage: String? = null,
    @SerializedName("sellerTagText") val sellerTagText: String? = null,
    @SerializedName("sellerTagDescTitle") val sellerTagDescTitle: String? = null,
    @SerializedName("sellerTagDesc") val sellerTagDesc: String? = null,
)
