package app.home.model2

import app.json.JsonField
import com.ebay.kr.main.domain.home.content.section.data.ItemCard

/**
 * Both fields default to null, so components may hold no item card.
 */
data class SuperDealItemModel(
    @JsonField("componentsType")
    val componentsType: String? = null,
    @JsonField("components")
    val components: ItemCard? = null
)
