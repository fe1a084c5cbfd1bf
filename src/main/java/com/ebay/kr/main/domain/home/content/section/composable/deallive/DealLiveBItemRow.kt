/*
 * Draws a horizontally scrolling row of live-deal cards and reports each card once whenever it
 * comes into view. The full overload lays out a LazyRow on the given listState and, in an effect,
 * watches that same state's visible items to send view reports. The second overload only maps its
 * callbacks onto the first. The state passed in must be the one this row scrolls, or the reports
 * follow another list.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ebay.kr.main.domain.home.content.section.data.DealLiveItem
import kotlinx.coroutines.flow.collectLatest

@Composable
fun DealLiveBItemRow(
    key: Long = 0L,
    dealListState: List<DealLiveItem>,
    listState: LazyListState,
    onItemClick: ((DealLiveItem) -> Unit)? = null,
    onWishClick: ((DealLiveItem) -> Unit)? = null,
    onMoreClick: ((DealLiveItem) -> Unit)? = null,
    onItemViewTracking: ((DealLiveItem) -> Unit)? = null
) {
    // Indices already reported as viewed while they stay visible
    val trackedItems = remember(key, dealListState) { mutableSetOf<Int>() }
    // Restarting on a key or list change swaps in the fresh empty set that remember creates for
    // those values, so every visible card is reported again.
    LaunchedEffect(key, dealListState) {
        // Emits a new visible-item list each time the row's layout changes, such as while
        // scrolling.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collectLatest { visibleItems ->
                visibleItems.forEach { itemInfo ->
                    if (trackedItems.add(itemInfo.index)) {
                        // An index past the end of the list sends no report, though it stays in
                        // the set until it scrolls out of view.
                        dealListState.getOrNull(itemInfo.index)?.let { item ->
                            onItemViewTracking?.invoke(item)
                        }
                    }
                }
                // Dropping indices that left view lets a card report again on return: if {0,1,2}
                // were visible and then {3,4}, the set becomes {3,4}, so scrolling back reports
                // card 0 again.
                trackedItems.retainAll(visibleItems.map { it.index }.toSet())
            }
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        addItems(
            dealListState,
            onItemClick,
            onWishClick,
            onMoreClick
        )
    }
}

private fun LazyListScope.addItems(
    list: List<DealLiveItem>,
    onItemClick: ((DealLiveItem) -> Unit)? = null,
    onWishClick: ((DealLiveItem) -> Unit)? = null,
    onMoreClick: ((DealLiveItem) -> Unit)? = null,
) {
    // Cards are keyed by the item's hashCode, so a card keeps its composed state across list
    // changes only while its item's hash stays the same.
    items(
        list,
        key = { item -> item.hashCode() },
        contentType = { null }
    ) {
        DealLiveBItem(
            item = it,
            onItemClick = onItemClick,
            onWishClick = onWishClick,
            onMoreClick = onMoreClick
        )
    }
}

/**
 * The row as the live-deal section holder (DealLiveBComposeViewHolder) draws it: [items] restart
 * their view tracking on every bind ([bindTime]) and report each card that comes into view to
 * [onItemExposure]. A card's alarm button sends [onItemClick] (the holder's alarm action), its
 * product sends [onItemDetailClick] (the detail page) and the rest of the card sends
 * [onItemCartClick] (the card's cart page).
 */
@Composable
fun DealLiveBItemRow(
    bindTime: Long,
    items: List<DealLiveItem>,
    listState: LazyListState,
    onItemCartClick: (DealLiveItem) -> Unit,
    onItemClick: (DealLiveItem) -> Unit,
    onItemDetailClick: (DealLiveItem) -> Unit,
    onItemExposure: (DealLiveItem) -> Unit,
) {
    DealLiveBItemRow(
        key = bindTime,
        dealListState = items,
        listState = listState,
        onItemClick = onItemDetailClick,
        onWishClick = onItemClick,
        onMoreClick = onItemCartClick,
        onItemViewTracking = onItemExposure,
    )
}
