package app.search

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData

/**
 * Response section of similar items; every field may be absent from the payload.
 */
data class SimilarItemsSection(
    @com.google.gson.annotations.SerializedName("title")
    val title: String? = null,
    @com.google.gson.annotations.SerializedName("itemList")
    val itemList: List<ItemCardGeneralViewModelData>? = null,
    @com.google.gson.annotations.SerializedName("hasMoreItem")
    val hasMoreItem: Boolean? = null,
) {
    // Falls back to whether any items are present when the flag is absent
    fun hasMoreItem(): Boolean = hasMoreItem ?: !itemList.isNullOrEmpty()
}
