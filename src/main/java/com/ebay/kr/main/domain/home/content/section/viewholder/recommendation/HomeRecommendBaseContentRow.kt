package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendItemData
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendViewData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The recommendation section's row as its compose holder draws it: the content screen
 * ([HomeRecommendedBaseContent]) for the selected tab [selectedIndex] and its page of [items], in
 * the [userInteractionState] body state. A tab click goes to [onClickTab], the "other items" button
 * to [onClickNextButton], the failed state's restart button to [onClickRefreshButton], a card's
 * tracking to [onClickItemCard] (landing, UTS data, PDS log, A-tracking) and each newly visible
 * card's index to [onATSTracking]; tracking runs only while [isAttachedToWindow]. [itemState] is the
 * holder's snapshot of all cards, kept so the row redraws when they change.
 */
@Composable
fun HomeRecommendBaseContent(
    viewData: RecommendViewData,
    onClickTab: (Int) -> Unit,
    onClickNextButton: () -> Unit,
    onClickRefreshButton: () -> Unit,
    onClickItemCard: (String?, UTSTrackingDataV2?, String?, AUTData?) -> Unit,
    onATSTracking: (Int) -> Unit,
    selectedIndex: Int,
    items: ImmutableList<RecommendItemData>?,
    itemState: ImmutableList<*>?,
    userInteractionState: RecommendViewData.RecommendTabState,
    isAttachedToWindow: Boolean,
    modifier: Modifier = Modifier,
) {
    HomeRecommendedBaseContent(
        modifier = modifier,
        viewData = viewData,
        onTabSelected = onClickTab,
        onRetry = onClickNextButton,
        onEmptyClick = onClickRefreshButton,
        onTracking = { id, uts, log, aut -> onClickItemCard(id, uts, log, aut) },
        onPageChanged = onATSTracking,
        selectedTabIndex = selectedIndex,
        tabs = viewData.tabs?.getOrNull(selectedIndex)?.getOrNull(viewData.currentPage)?.toImmutableList(),
        items = items,
        tabState = userInteractionState,
        isTrackingEnabled = isAttachedToWindow,
    )
}
