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
    val view: View,
    val link: String?,
    val data: TrackedLinkData?,
    val atsClickUrl: String?
) : ComponentAction
