package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import homedata.RecommendationTab
import plugin.ComponentAction

/** A tab of the recommendation section was selected: sent to the section's view model. */
data class RecommendationTabEvent(val tab: RecommendationTab) : ComponentAction
