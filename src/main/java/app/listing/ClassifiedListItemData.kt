/*
 * Holds one classified item card's fields as Gson reads them from JSON; every parameter has a
 * default, so keys missing from the payload stay null, or false for isFavoriteItem.
 */
package app.listing

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality and hashing use all fourteen fields, with the tags list compared by
 * its contents.
 */
data class ClassifiedListItemData(
    @SerializedName("item") val item: TrackedLinkData? = null,
    @SerializedName("seller") val seller: TrackedLinkData? = null,
    @SerializedName("price") val price: PriceInfo? = null,
    @SerializedName("score") val score: Score? = null,
    @SerializedName("itemNoImage") val itemNoImage: String? = null,
    @SerializedName("itemImageHq") val itemImageHq: String? = null,
    @SerializedName("imageTag") val imageTag: TrackedLinkData? = null,
    @SerializedName("imageTagForEvent") val imageTagForEvent: TrackedLinkData? = null,
    @SerializedName("brand") val brand: TrackedLinkData? = null,
    @SerializedName("callFavoriteItem") val callFavoriteItem: TrackedLinkData? = null,
    @SerializedName("isFavoriteItem") val isFavoriteItem: Boolean = false,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("clickUrl") val clickUrl: String? = null,
    @SerializedName("itemNo") val itemNo: String? = null,
)
