package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/**
 * The visible-items supplier of the thumbnail strip's impression tracking (ThumbnailStrip, kind 2):
 * the items the strip's list state lays out on screen now, as the tracker reads them on each pass
 * (the list form of LazyGridVisibleItemsSupplier's item infos).
 */
public final class ThumbnailListStateLambda implements Function0<Object> {
    public final LazyListState listState;
    public final int kind;

    public ThumbnailListStateLambda(LazyListState listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return listState.getLayoutInfo().getVisibleItemsInfo();
    }
}
