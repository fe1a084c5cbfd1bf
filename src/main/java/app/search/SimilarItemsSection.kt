package app.search

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData

/**
 * Response section of similar items; every field may be absent from the payload.
 */
data class SimilarItemsSection(
    @Tf.b_2("title")
    val title: String? = null,
    @Tf.b_2("itemList")
    val itemList: List<ItemCardGeneralViewModelData>? = null,
    @Tf.b_2("hasMoreItem")
    val hasMoreItem: Boolean? = null,
) {
    // Falls back to whether any items are present when the flag is absent
    fun hasMoreItem(): Boolean = hasMoreItem ?: !itemList.isNullOrEmpty()
}
