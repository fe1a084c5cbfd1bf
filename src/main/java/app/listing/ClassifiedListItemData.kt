package app.listing

import json.JsonField

/**
 * Every field is optional; isFavoriteItem defaults to false rather than null, and itemNo is kept
 * as text.
 */
data class ClassifiedListItemData(
    @JsonField("item") val item: ActionLink? = null,
    @JsonField("seller") val seller: ActionLink? = null,
    @JsonField("price") val price: PriceInfo? = null,
    @JsonField("score") val score: Score? = null,
    @JsonField("itemNoImage") val itemNoImage: String? = null,
    @JsonField("itemImageHq") val itemImageHq: String? = null,
    @JsonField("imageTag") val imageTag: ActionLink? = null,
    @JsonField("imageTagForEvent") val imageTagForEvent: ActionLink? = null,
    @JsonField("brand") val brand: ActionLink? = null,
    @JsonField("callFavoriteItem") val callFavoriteItem: ActionLink? = null,
    @JsonField("isFavoriteItem") val isFavoriteItem: Boolean = false,
    @JsonField("tags") val tags: List<String>? = null,
    @JsonField("clickUrl") val clickUrl: String? = null,
    @JsonField("itemNo") val itemNo: String? = null,
)
