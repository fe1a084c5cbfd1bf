package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceModel
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailModel
import com.google.gson.annotations.SerializedName

/**
 * One group of the search result's dynamic filter: its name, its choices and the text read when
 * the name is blank.
 */
data class DynamicFilterSection(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("filterItems")
    val filterItems: List<DynamicFilterChoice> = listOf(),
    @SerializedName("altText")
    val altText: String = "",
) : DynamicFilterGroupDetailModel {
    /** The group's title: its name, kept on one line (hyphens and spaces made non-breaking). */
    override val title: String
        get() = name.replace("-", "\u2011").replace(" ", "\u00A0")

    /** The group's alternative text ([altText]), read when the name is blank. */
    override val defaultTitle: String
        get() = altText

    override val choices: List<DynamicFilterGroupChoiceModel>
        get() = filterItems

    /** Groups with the same name are the same group. */
    override fun isItemsSame(target: DynamicFilterGroupDetailModel): Boolean =
        target is DynamicFilterSection && name == target.name
}
