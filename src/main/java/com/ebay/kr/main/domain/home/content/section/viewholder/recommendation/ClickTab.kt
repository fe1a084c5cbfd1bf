package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import app.home.model2.HomeRecommendedBaseData

/**
 * Event for a tab tap. index is the position of the tapped tab.
 */
data class ClickTab(@JvmField val state: HomeRecommendedBaseData, @JvmField val index: Int) : RecommendationEventMarker {
    /** The same event given the tab index first, as the recommendation holder's tab callback (ListItem kind 5) builds it. */
    constructor(index: Int, state: HomeRecommendedBaseData) : this(state, index)
}
