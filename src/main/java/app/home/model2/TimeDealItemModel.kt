/*
 * Groups a time-deal section's title area, a component type string and its list of item cards, all
 * optional.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.ItemCard

data class TimeDealItemModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("componentsType")
    val componentsType: String? = null,
    @SerializedName("components")
    val components: List<ItemCard>? = null,
)
