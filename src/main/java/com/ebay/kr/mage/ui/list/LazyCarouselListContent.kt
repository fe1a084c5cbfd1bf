package com.ebay.kr.mage.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/** The carousel with a lead cell (see [Content]). */
object LazyCarouselList {
    /**
     * A horizontal carousel of one cell per item: [listContent] holds each item's plain cell and
     * [featuredContent] the same item's featured cell. The item the carousel currently starts with
     * (its first visible one) is drawn featured, the others plain; an item with no featured cell
     * is drawn plain.
     */
    @Composable
    fun Content(
        featuredContent: ImmutableList<@Composable () -> Unit>,
        listContent: ImmutableList<@Composable () -> Unit>,
        modifier: Modifier = Modifier,
        listState: LazyListState? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        itemSpacing: Arrangement.Horizontal = Arrangement.Start,
        testTag: String? = null,
    ) {
        val state = listState ?: rememberLazyListState()
        val leadIndex by remember(state) { derivedStateOf { state.firstVisibleItemIndex } }
        LazyRow(
            modifier = if (testTag != null) modifier.testTag(testTag) else modifier,
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = itemSpacing,
        ) {
            items(listContent.size) { index ->
                val featured = featuredContent.getOrNull(index)
                if (index == leadIndex && featured != null) featured() else listContent[index]()
            }
        }
    }
}
