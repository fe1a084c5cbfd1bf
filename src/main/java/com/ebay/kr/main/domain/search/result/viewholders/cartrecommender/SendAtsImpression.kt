package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import app.listing.CartRecommenderSubItem
import plugin.ComponentAction

/**
 * 카트 추천
 * 상품 노출 시
 */
data class SendAtsImpression(
    val state: CartRecommenderSubItem,
    @JvmField val atsImpressionUrl: String?
) : ComponentAction
