package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import json.JsonField

/**
 * Every section is optional and defaults to null. Each tab carries CouponComponentModel content.
 */
data class CouponTemplateModel(
    @JsonField("titleArea") val titleArea: TitleComponentModel? = null,
    @JsonField("componentsType") val componentsType: String? = null,
    @JsonField("actionButton") val actionButton: ActionButtonComponentModel? = null,
    @JsonField("representativeBanner") val representativeBanner: RepresentativeBannerComponentModel? = null,
    @JsonField("tabs") val tabs: List<TabComponentModel<CouponComponentModel>>? = null
)
