/*
 * Carries a recommended-item state, its index in the page and a Context as one
 * RecommendationEventMarker event.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import android.content.Context
import app.home.model2.HomeRecommendedBaseData

data class OnATSTracking(
    @JvmField
    val state: HomeRecommendedBaseData,
    @JvmField
    val itemIndexInPage: Int,
    val context: Context
) : RecommendationEventMarker
