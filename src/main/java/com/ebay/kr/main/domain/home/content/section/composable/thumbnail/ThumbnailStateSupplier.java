/*
 * Returns a value from a LazyListState on each call, chosen by kind. Kinds 0 and 1 hand the state
 * to two helpers. Any other kind returns the layout's currently visible item info, read fresh on
 * every call.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class ThumbnailStateSupplier implements Function0 {
    public final LazyListState listState;
    public final int kind;

    public ThumbnailStateSupplier(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ThumbnailAComposeKt$ThumbnailA$3$1.a(listState);
            case 1:
                return ThumbnailAComposeKt$ThumbnailA$4$1.a(listState);
            default:
                return listState.getLayoutInfo().getVisibleItemsInfo();
        }
    }
}
