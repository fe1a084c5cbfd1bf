package app.home.model2

import app.serialization.JsonField
import com.ebay.kr.main.domain.home.content.section.data.ItemCard

/**
 * All fields are optional; a missing components key gives null, not an empty list.
 */
data class TimeDealItemModel(
    @JsonField("titleArea")
    val titleArea: TitleArea? = null,
    @JsonField("componentsType")
    val componentsType: String? = null,
    @JsonField("components")
    val components: List<ItemCard>? = null,
)
