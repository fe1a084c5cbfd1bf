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
)
