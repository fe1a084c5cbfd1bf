/*
 * Recommendation event that carries one HomeRecommendedBaseData state as a Java field and compares
 * by value.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import app.home.model2.HomeRecommendedBaseData

data class ClickRefreshButton(@JvmField val state: HomeRecommendedBaseData) : RecommendationEventMarker
