package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/**
 * One category cell of the LorriZa corner (CategoryItemViewHolder): its [banner], whose image and
 * title the cell shows and whose link a tap opens after sending the banner's tracking code.
 */
data class CategoryItem(
    val banner: Banner,
) : ListItem<CategoryItem> {

    /** A category's banner: its image, title, link and click tracking. */
    data class Banner(
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("tracking") val tracking: Tracking? = null,
    )

    /** The click tracking of a banner: the code sent when it is tapped. */
    data class Tracking(
        @SerializedName("code") val code: String? = null,
    )
}
