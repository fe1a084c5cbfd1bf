package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The recent keyword row's visible-items supplier for its exposure tracking: the keyword chips the
 * list lays out now (listState's visible items). While the row is in delete mode it supplies none,
 * so chips shown with their delete buttons are not reported as exposed.
 */
public final class RecentKeywordVisibleItems implements Function0<Object> {
    public final LazyListState listState;
    public final boolean deleteMode;

    public RecentKeywordVisibleItems(LazyListState listState, boolean deleteMode) {
        this.listState = listState;
        this.deleteMode = deleteMode;
    }

    @Override
    public final Object invoke() {
        if (this.deleteMode) {
            return Collections.emptyList();
        }
        return this.listState.getLayoutInfo().getVisibleItemsInfo();
    }
}
