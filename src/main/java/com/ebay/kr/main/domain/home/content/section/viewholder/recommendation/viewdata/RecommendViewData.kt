package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata

import com.ebay.kr.main.domain.home.content.section.data.RecommendTextData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * What a home recommendation section shows: per tab, the title of each page ([tabs], tab then page
 * then the title's segments) and the product cards of each page ([items], tab then page then
 * cards), the tabs themselves ([samples]), the selected tab and page, and the state of the
 * selected tab's body; [requestId] names the recommender's answer the data came from.
 */
data class RecommendViewData(
    val tabs: List<List<List<RecommendTextData>>>? = null,
    val items: List<List<List<RecommendItemData>>>? = null,
    val requestId: String? = null,
    val samples: List<RecommendItemSample> = emptyList(),
    val selectedTab: Int = 0,
    val currentPage: Int = 0,
    val tabState: RecommendTabState = RecommendTabState.Content(),
    val tabTrackingData: UTSTrackingDataV2? = null,
    val nextTrackingData: UTSTrackingDataV2? = null,
) {
    /** The selected tab's pages of cards (tab, then page). */
    val tabItems: List<List<List<RecommendItemData>>>?
        get() = items

    /** The page shown of the selected tab (0 the first). */
    val pageIndex: Int
        get() = currentPage

    /** How many pages of cards the selected tab has. */
    val pageCount: Int
        get() = items?.getOrNull(selectedTab)?.size ?: 0

    /** The cards of the page shown; null when the tab or page is out of range. */
    val currentItems: List<RecommendItemData>?
        get() = items?.getOrNull(selectedTab)?.getOrNull(currentPage)

    /** The state of the selected tab's body: its content, loading, or a failed load. */
    sealed class RecommendTabState {
        class Content : RecommendTabState()

        object Loading : RecommendTabState()

        object Failed : RecommendTabState()
    }
}
