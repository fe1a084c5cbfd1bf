package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import android.view.View
import app.listing.TrackedLinkData
import app.listing.CartRecommenderSubItem
import plugin.ComponentAction

/**
 * 카트 추천
 * 상품 클릭 시
 */
data class ClickItem(
    val state: CartRecommenderSubItem,
    @JvmField val view: View,
    @JvmField val link: String?,
    @JvmField val data: TrackedLinkData?,
    @JvmField val atsClickUrl: String?
) : ComponentAction
