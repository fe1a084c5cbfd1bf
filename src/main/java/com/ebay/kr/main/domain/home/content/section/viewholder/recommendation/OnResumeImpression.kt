/*
 * Wraps a single recommended-item state as a RecommendationEventMarker event with no other data.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import app.home.model2.HomeRecommendedBaseData

data class OnResumeImpression(
    @JvmField
    val state: HomeRecommendedBaseData
) : RecommendationEventMarker
