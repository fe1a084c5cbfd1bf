package app.diff

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import json.JsonField

/**
 * Pairs an item card with its same-image details; neither may be null.
 */
data class ItemCardWithSameImage(
    @JsonField("itemCard") var itemCard: ItemCardGeneralViewModelData,
    @JsonField("info") var info: SameImage
)
