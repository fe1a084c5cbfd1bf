package app.diff

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.google.gson.annotations.SerializedName

/**
 * Pairs an item card with its same-image details; neither may be null.
 */
data class ItemCardWithSameImage(
    @SerializedName("itemCard") var itemCard: ItemCardGeneralViewModelData,
    @SerializedName("info") var info: SameImage
) {
    /** The item card ([itemCard]), as the same-image card holder reads it. */
    val data: ItemCardGeneralViewModelData
        get() = itemCard

    /** The same-image details ([info]), as the same-image card holder reads them. */
    val sameItems: SameImage
        get() = info

    /** The item card ([itemCard]), as the same-image card's title builder reads it (app.broadcast.ViewFactoryTask 2). */
    fun item(): ItemCardGeneralViewModelData = itemCard
}
