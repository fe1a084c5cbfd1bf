package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The recent keyword section's chip row (RecentKeywordList's content, through
 * RecentKeywordListContent): the keyword chips ([items], RecentKeywordItem each) in a sideways
 * list placed as [listRef] under [anchorRef] in the section's [layoutScope]. A chip's click marks
 * it as the chosen one ([selectedIndex], which focuses it), scrolls the list to it and hands
 * [onSelect] the chip's position and keyword data; its second action hands [onDelete] the same.
 */
@Composable
fun RecentKeywordChipList(
    layoutScope: ConstraintLayoutScope,
    listRef: ConstrainedLayoutReference,
    anchorRef: ConstrainedLayoutReference,
    listState: LazyListState,
    items: List<KeywordItemViewData>,
    deleteMode: Boolean,
    onSelect: Function2<Any?, Any?, Any?>?,
    coroutineScope: CoroutineScope,
    onDelete: Function2<Any?, Any?, Any?>?,
    selectedIndex: MutableIntState,
) {
    with(layoutScope) {
        LazyRow(
            modifier = Modifier.constrainAs(listRef) { top.linkTo(anchorRef.bottom) },
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(items, key = { index, item -> "$index:${item.keyword}:$deleteMode" }) { index, item ->
                val onClick: (Any?) -> Unit = {
                    selectedIndex.intValue = index
                    coroutineScope.launch { listState.animateScrollToItem(index) }
                    onSelect?.invoke(index, item)
                }
                val onSecondary: (Any?) -> Unit = { onDelete?.invoke(index, item) }
                RecentKeywordKt.RecentKeywordItem(item, selectedIndex.intValue == index, onClick, onSecondary, currentComposer, 0)
            }
        }
    }
}
