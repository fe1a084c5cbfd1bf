package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName
import app.home.model2.BrandPromotionTemplateModel

/**
 * The private fields are parsed but not exposed outside this class; every property is null when
 * its key is missing.
 */
data class GroupItemCarouselComponentModel<T>(
    @SerializedName("dataAttr")
    private val dataAttr: String? = null,
    @SerializedName("titleTag")
    private val titleTag: String? = null,
    @SerializedName("brand")
    val brand: BrandPromotionTemplateModel? = null,
    @SerializedName("groupComponents")
    val groupComponent: List<T>? = null,
    @SerializedName("componentsType")
    private val componentsType: String? = null,
    @SerializedName("bottomButton")
    val bottomButton: TabComponentModel.BottomButtonComponentModel? = null,
) {
    /** The group's item cards (its groupComponents), as the carousel binders read them. */
    val itemCards: List<T>?
        get() = groupComponent

    /** The brand promotion the group's tab shows. */
    val promotionTemplate: BrandPromotionTemplateModel?
        get() = brand

    /** [itemCards], under the name the group carousel holder reads them by. */
    val items: List<T>?
        get() = groupComponent

    /** [itemCards], as the group carousel B holder calls it. */
    fun cardItems(): List<T>? = groupComponent

    /** The button under the group's cards ([bottomButton]). */
    fun bottomButtonModel(): TabComponentModel.BottomButtonComponentModel? = bottomButton
}
