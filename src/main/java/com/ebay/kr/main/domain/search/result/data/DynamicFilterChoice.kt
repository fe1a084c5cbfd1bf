package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceModel
import com.google.gson.annotations.SerializedName

/**
 * One choice of a dynamic filter group: its name element, the value it sends as the filter, and
 * the colour or picture a colour chip shows.
 */
data class DynamicFilterChoice(
    @SerializedName("name")
    val name: SearchResultItem? = null,
    @SerializedName("filterValue")
    val filterValue: String = "",
    @SerializedName("isSelected")
    override val isSelected: Boolean = false,
    @SerializedName("isEnabled")
    override val isEnabled: Boolean = true,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("bgImageUrl")
    val bgImageUrl: String? = null,
) : DynamicFilterGroupChoiceModel {
    override val title: String?
        get() = name?.text

    override val imageUrl: String?
        get() = bgImageUrl

    override val colorCode: String?
        get() = bgColor

    /** Choices with the same filter value are the same choice. */
    override fun isItemsSame(target: DynamicFilterGroupChoiceModel): Boolean =
        target is DynamicFilterChoice && filterValue == target.filterValue
}
