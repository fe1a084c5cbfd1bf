package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import android.view.View
import app.listing.SrpGroupingItem
import plugin.ComponentAction

/**
 * ats impression 전송
 * @property state 상품 데이터
 * @property view  뷰
 * @property atsImpressionUrl ats impression url
 */
internal data class SendAtsImpression(
        public val state: SrpGroupingItem,
        public val view: View,
        @JvmField
        public val atsImpressionUrl: String?
) : ComponentAction
