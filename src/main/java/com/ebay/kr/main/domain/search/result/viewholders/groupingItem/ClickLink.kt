package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import android.view.View
import app.listing.SrpGroupingItem
import app.listing.TrackedLinkData
import plugin.ComponentAction

/**
 * link 클릭
 * @property state 상품 데이터
 * @property view  뷰
 * @property data  클릭 로깅 데이터
 */
internal data class ClickLink(
        public val state: SrpGroupingItem,
        @JvmField
        public val view: View,
        @JvmField
        public val data: TrackedLinkData?
) : ComponentAction
