package com.ebay.kr.mage.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * A horizontal carousel of ready-made cells, each drawn in turn. The callers name the scroll
 * state, the spacing and the cells in three ways (state or listState; horizontalArrangement,
 * spacedBy or arrangement; content or items) and tag the list for tests by testTag or
 * componentName; the first given of each is used. Without a state the list keeps its own; without
 * a spacing the cells sit side by side.
 */
@Composable
fun LazyCarouselList(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    listState: LazyListState? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal? = null,
    spacedBy: Arrangement.Horizontal? = null,
    arrangement: Arrangement.Horizontal? = null,
    testTag: String? = null,
    componentName: String? = null,
    content: ImmutableList<@Composable () -> Unit>? = null,
    items: ImmutableList<@Composable () -> Unit>? = null,
) {
    val tag = testTag ?: componentName
    val cells: List<@Composable () -> Unit> = content ?: items ?: emptyList()
    LazyRow(
        modifier = if (tag != null) modifier.testTag(tag) else modifier,
        state = state ?: listState ?: rememberLazyListState(),
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement ?: spacedBy ?: arrangement ?: Arrangement.Start,
    ) {
        items(cells) { cell -> cell() }
    }
}
