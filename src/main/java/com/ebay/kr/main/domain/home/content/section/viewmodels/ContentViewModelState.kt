package com.ebay.kr.main.domain.home.content.section.viewmodels

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import kotlinx.coroutines.flow.MutableStateFlow
import app.home.model2.HomeRecommendedBaseData

/**
 * Every field defaults to null, and updateTabIndex to -1, which lies outside any valid list index.
 */
data class ContentViewModelState(
    val impressionV2: UTSTrackingDataV2? = null,
    val mapOfGoodsWithCouponData: MutableStateFlow<*>? = null,
    val updateTabIndex: Int = -1,
    val componentsApiData: TabComponentModel.ComponentsApiData? = null,
    val homeRecommendedBaseData: HomeRecommendedBaseData? = null
) {
    /**
     * The state as Java callers build it with Kotlin's default mask (RecommendationActionHandler):
     * bit i of [mask] set means argument i is left at its default above.
     */
    constructor(
        impressionV2: UTSTrackingDataV2?,
        mapOfGoodsWithCouponData: MutableStateFlow<*>?,
        updateTabIndex: Int,
        componentsApiData: TabComponentModel.ComponentsApiData?,
        homeRecommendedBaseData: HomeRecommendedBaseData?,
        mask: Int
    ) : this(
        if (mask and 1 != 0) null else impressionV2,
        if (mask and 2 != 0) null else mapOfGoodsWithCouponData,
        if (mask and 4 != 0) -1 else updateTabIndex,
        if (mask and 8 != 0) null else componentsApiData,
        if (mask and 16 != 0) null else homeRecommendedBaseData
    )
}
