package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import android.view.View
import app.listing.SrpGroupingItem
import app.listing.TrackedLinkData
import plugin.ComponentAction

/**
 * tab 클릭
 * @property state 상품 데이터
 * @property index pager index
 * @property view 클릭 tab
 * @property data  클릭 로깅 데이터
 */
public data class ClickTab(
        @JvmField
        public val state: SrpGroupingItem,
        @JvmField
        public val index: Int,
        @JvmField
        public val view: View,
        @JvmField
        public val data: TrackedLinkData?
) : ComponentAction
