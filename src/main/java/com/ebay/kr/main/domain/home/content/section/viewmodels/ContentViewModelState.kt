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
)
