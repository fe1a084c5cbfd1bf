package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import android.view.View
import app.listing.SrpGroupingItem
import app.listing.TrackedLinkData
import plugin.ComponentAction

/**
 * 아이템 클릭
 * @property state 상품 데이터
 * @property view  뷰
 * @property link  클릭 url
 * @property data  클릭 로깅 데이터
 * @property atsClickUrl ats click url
 */
internal data class ClickItem(
        public val state: SrpGroupingItem,
        @JvmField
        public val view: View,
        @JvmField
        public val link: String?,
        @JvmField
        public val data: TrackedLinkData?,
        @JvmField
        public val atsClickUrl: String?
) : ComponentAction
