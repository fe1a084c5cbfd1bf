/*
 * Shows a group's deal items as large cards, a row of cards or a scrolling carousel, depending on
 * how many items there are. It reports each item's tracking data once it is visible, and again on
 * each click. For one or two items, every item is reported once each time the `items` key changes.
 * For three or more, visibility comes from the carousel's scroll layout.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.mage.ui.list.LazyCarouselList
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealItem

import cardmodel.ItemCardModel
import itemcard.ItemCardComposables
import tracking.ItemTrackingData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun GroupItemCarouselCItemList(
    modifier: Modifier = Modifier,
    items: ImmutableList<ThemeDealItem>,
    onItemClick: (ItemTrackingData) -> Unit,
    onItemVisible: (ItemTrackingData) -> Unit,
) {
    when {
        // An empty list renders nothing and reports nothing.
        items.isEmpty() -> Unit
        items.size == 1 -> {
            // A single card is always fully shown, so it is reported as soon as the effect starts,
            // with no layout check.
            LaunchedEffect(items) {
                onItemVisible(items[0].trackingData())
            }
            ItemCardComposables.ItemCard(
                model = ItemCardModel.from(
                    item = items[0],
                    scaleType = ItemScaleType.LARGE,
                ),
                modifier = modifier.padding(horizontal = 16.dp),
                onClick = { onItemClick(items[0].trackingData()) },
            )
        }

        items.size == 2 -> {
            // Both cards sit side by side in one row, so both count as visible at once.
            LaunchedEffect(items) {
                items.forEach { item ->
                    onItemVisible(item.trackingData())
                }
            }
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each card gets equal weight, so the two cards split the row width minus the 8.dp
                // gap.
                items.forEachIndexed { index, item ->
                    ItemCardComposables.ItemCard(
                        model = ItemCardModel.from(
                            item = items[index],
                            scaleType = ItemScaleType.MEDIUM,
                        ),
                        modifier = Modifier.weight(1f),
                        onClick = { onItemClick(item.trackingData()) },
                    )
                }
            }
        }

        else -> {
            // Keyed on `items`, so a new list gets a fresh scroll position.
            val listState = remember(items) { LazyListState() }
            // Holds the indices already reported and still on screen. It is keyed on `items`, so a
            // new list reports every item again.
            val trackedItems = remember(items) { linkedSetOf<Int>() }

            // Reports an item when it enters the visible range; items that leave it are reported again on return.
            LaunchedEffect(items) {
                // Reading `visibleItemsInfo` inside `snapshotFlow` makes it emit again whenever
                // scrolling changes the set of laid-out items.
                snapshotFlow {
                    listState.layoutInfo.visibleItemsInfo
                }.collectLatest { visibleItems ->
                    visibleItems.forEach { itemInfo ->
                        if (!trackedItems.contains(itemInfo.index)) {
                            // The index is recorded even when `getOrNull` below finds no item, so
                            // an out-of-range index is not looked up again while it stays visible.
                            trackedItems.add(itemInfo.index)
                            items.getOrNull(itemInfo.index)?.let { item ->
                                onItemVisible(item.trackingData())
                            }
                        }
                    }
                    // Indices that scrolled off are dropped here. For example, if 0–2 are visible
                    // and then 1–3, item 3 is reported and 0 is removed. Scrolling back to 0 then
                    // reports item 0 again.
                    trackedItems.retainAll(visibleItems.map { it.index }.toSet())
                }
            }

            // The featured and plain content lists are built from the same items, in the same
            // order, with the same click handler.
            LazyCarouselList.Content(
                featuredContent = remember(items) {
                    // Each lambda is remembered per `items`, so recomposition does not rebuild the
                    // card lambdas unless the list changes.
                    items.map { item ->
                        @Composable {
                            ItemCardComposables.ItemCard(
                                model = ItemCardModel.from(
                                    item = item,
                                    scaleType = ItemScaleType.MEDIUM,
                                ),
                                modifier = Modifier.width(136.dp),
                                isFeatured = true,
                                onClick = { onItemClick(item.trackingData()) },
                            )
                        }
                    }.toImmutableList()
                },
                listState = listState,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                itemSpacing = Arrangement.spacedBy(8.dp),
                listContent = remember(items) {
                    // These cards match the featured ones except that `isFeatured` is left at its
                    // default.
                    items.map { item ->
                        @Composable {
                            ItemCardComposables.ItemCard(
                                model = ItemCardModel.from(
                                    item = item,
                                    scaleType = ItemScaleType.MEDIUM,
                                ),
                                modifier = Modifier.width(136.dp),
                                onClick = { onItemClick(item.trackingData()) },
                            )
                        }
                    }.toImmutableList()
                },
                testTag = "GroupItemCarouselCItemList",
            )
        }
    }
}
