package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendViewData
import viewdata.ViewDataBase

/**
 * A home recommendation section's row: the section's view data, replaced as the user changes tab
 * or page and as the recommender answers.
 */
class RecommendStateHolder(
    var viewData: RecommendViewData,
) : ViewDataBase<RecommendStateHolder>() {
    override fun isItemsSame(target: RecommendStateHolder): Boolean = viewData.requestId == target.viewData.requestId

    override fun isContentsSame(target: RecommendStateHolder): Boolean = viewData == target.viewData
}
