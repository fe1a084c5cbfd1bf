package com.ebay.kr.main.domain.home.content.section.data

import json.JsonField
import app.home.model2.BrandPromotionTemplateModel

/**
 * The private fields are parsed but not exposed outside this class; every property is null when
 * its key is missing.
 */
data class GroupItemCarouselComponentModel<T>(
    @JsonField("dataAttr")
    private val dataAttr: String? = null,
    @JsonField("titleTag")
    private val titleTag: String? = null,
    @JsonField("brand")
    val brand: BrandPromotionTemplateModel? = null,
    @JsonField("groupComponents")
    val groupComponent: List<T>? = null,
    @JsonField("componentsType")
    private val componentsType: String? = null,
    @JsonField("bottomButton")
    val bottomButton: TabComponentModel.BottomButtonComponentModel? = null,
)
