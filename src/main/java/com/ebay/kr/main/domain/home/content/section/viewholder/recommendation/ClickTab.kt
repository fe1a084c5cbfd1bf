package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import app.home.model2.HomeRecommendedBaseData

/**
 * Event for a tab tap. index is the position of the tapped tab.
 */
data class ClickTab(val state: HomeRecommendedBaseData, val index: Int) : RecommendationEventMarker
