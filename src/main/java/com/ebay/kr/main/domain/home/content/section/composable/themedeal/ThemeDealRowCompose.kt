/*
 * Renders a horizontal carousel of theme-deal item cards, optionally followed by a "more" cell,
 * inside a shared carousel layout that supplies the key, the more-button colors and the end-cell
 * visibility state. ThemeDealRowCompose passes its inputs to ItemV2CarouselLayout, whose content
 * lambda builds ThemeDealRowContent. That content watches the list's visible items to fire one
 * impression callback per item appearance and to report when the more cell comes into view. Item
 * cells forward clicks with the item's tracking data, and the more cell calls the optional click
 * handler.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import app.heading.HeadingSectionData as HeadingData
import itemcard.ItemCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealItem
import com.ebay.kr.mage.ui.list.LazyCarouselList
import cardmodel.ItemCardModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import tracking.ItemTrackingData

@Composable
fun ThemeDealRowCompose(
    key: Long = 0L,
    heading: HeadingData?,
    tags: List<String>? = null,
    items: List<ThemeDealItem>,
    title: String? = null,
    showMoreCell: Boolean,
    onHeaderClick: (() -> Unit)? = null,
    onFooterClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    onItemClick: (ItemTrackingData) -> Unit,
    onItemVisible: (ItemTrackingData) -> Unit,
) {
    // The list state is recreated whenever items changes by equality, so a new item list starts
    // scrolled at the beginning instead of keeping the old offset.
    val listState = remember(items) { LazyListState() }

    // The trailing lambda's own key parameter shadows this function's key, so the content receives
    // whatever key the layout passes in.
    ItemV2CarouselLayout(
        key,
        heading,
        tags,
        items,
        onHeaderClick,
        onFooterClick,
    ) { key, moreButtonBackgroundStartColor, moreButtonBackgroundEndColor, isEndCellVisible, onEndCellVisibilityChanged ->
        ThemeDealRowContent(
            key = key,
            moreButtonBackgroundStartColor = moreButtonBackgroundStartColor,
            moreButtonBackgroundEndColor = moreButtonBackgroundEndColor,
            isEndCellVisible = isEndCellVisible,
            onEndCellVisibilityChanged = onEndCellVisibilityChanged,
            items = items,
            title = title,
            showMoreCell = showMoreCell,
            listState = listState,
            onItemVisible = onItemVisible,
            onItemClick = onItemClick,
            onMoreClick = onMoreClick,
        )
    }
}

@Composable
private fun ThemeDealRowContent(
    key: Long,
    moreButtonBackgroundStartColor: Color,
    moreButtonBackgroundEndColor: Color,
    isEndCellVisible: Boolean,
    onEndCellVisibilityChanged: (Boolean) -> Unit,
    items: List<ThemeDealItem>,
    title: String?,
    showMoreCell: Boolean,
    listState: LazyListState,
    onItemVisible: (ItemTrackingData) -> Unit,
    onItemClick: (ItemTrackingData) -> Unit,
    onMoreClick: (() -> Unit)?,
) {
    // A plain mutable set rather than snapshot state, so updating it never triggers recomposition;
    // it is rebuilt empty when key or items changes, which makes every item reportable again.
    val visibleItemIndices = remember(key, items) { mutableSetOf<Int>() }

    // Reports each item once when it scrolls into view; indices that leave the viewport are forgotten
    LaunchedEffect(key, listState, items) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collectLatest { visibleItems ->
                if (!isEndCellVisible && visibleItems.any { it.index == items.size }) {
                    onEndCellVisibilityChanged(true)
                }

                visibleItems.forEach { itemInfo ->
                    if (itemInfo.index !in visibleItemIndices) {
                        visibleItemIndices.add(itemInfo.index)
                        // getOrNull returns null for the more-cell index, so only real items
                        // produce impressions.
                        items.getOrNull(itemInfo.index)?.let { item ->
                            onItemVisible(item.trackingData)
                        }
                    }
                }
                // For example, if {0,1,2} is visible and the list scrolls to {2,3}, only 3 is
                // reported and the set becomes {2,3}; scrolling back to 0 later reports 0 again.
                visibleItemIndices.retainAll(visibleItems.map { it.index }.toSet())
            }
    }

    LazyCarouselList(
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = buildList<@Composable () -> Unit> {
            items.forEach { item ->
                add {
                    ThemeDealItemCell(
                        item = item,
                        title = title,
                        onItemClick = onItemClick,
                    )
                }
            }
            if (showMoreCell) {
                add {
                    ThemeDealMoreCell(
                        backgroundStartColor = moreButtonBackgroundStartColor,
                        backgroundEndColor = moreButtonBackgroundEndColor,
                        onClick = onMoreClick,
                    )
                }
            }
        }.toImmutableList(),
    )
}

@Composable
private fun ThemeDealItemCell(
    item: ThemeDealItem,
    title: String?,
    onItemClick: (ItemTrackingData) -> Unit,
) {
    // Each card uses a fixed width of 136dp and MEDIUM scale, and the row's title is passed into
    // the card model as its section title.
    ItemCard(
        model = ItemCardModel.from(
            item = item,
            scaleType = ItemScaleType.MEDIUM,
            sectionTitle = title,
        ),
        modifier = Modifier.width(136.dp),
        onClick = { onItemClick(item.trackingData) },
    )
}

@Composable
private fun ThemeDealMoreCell(
    backgroundStartColor: Color,
    backgroundEndColor: Color,
    onClick: (() -> Unit)?,
) {
    MoreButton(
        modifier = Modifier.fillMaxHeight(),
        backgroundStartColor = backgroundStartColor,
        backgroundEndColor = backgroundEndColor,
    ) {
        // When onClick is null, tapping the more button does nothing.
        onClick?.invoke()
    }
}
