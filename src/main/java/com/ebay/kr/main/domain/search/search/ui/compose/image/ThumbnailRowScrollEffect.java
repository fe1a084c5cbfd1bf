/*
 * Callback that, for one thumbnail index, checks whether that index sits at or next to either end
 * of the list state's current items. If any items are present, it launches a coroutine in scope
 * carrying those findings together with listState and items. It then always reports bounds through
 * onVisible, whether or not anything was launched.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;

import app.search.DetectedObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function0 for the thumbnail at index. It hands a block to C_2.C in scope when any list item is
 * visible, then calls onVisible with bounds.
 */
public final class ThumbnailRowScrollEffect implements Function0 {
    public final int index;

    public final CoroutineScope scope;
    public final Function1 onVisible;
    public final DetectedObject bounds;
    public final List items;


    public final LazyListState listState;

    public ThumbnailRowScrollEffect(LazyListState listState, int index, CoroutineScope coroutineScope, Function1 onVisible, DetectedObject similarityObject, List list) {
        this.listState = listState;
        this.index = index;
        this.scope = coroutineScope;
        this.onVisible = onVisible;
        this.bounds = similarityObject;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        LazyListMeasureResult layoutInfo = this.listState.j();
        Object visibleItems = layoutInfo.k;
        LazyListItemInfo firstInfo = (LazyListItemInfo) CollectionsKt.firstOrNull((List) visibleItems);
        LazyListItemInfo lastInfo = (LazyListItemInfo) CollectionsKt.lastOrNull((List) visibleItems);
        // With no items both lookups return null, so nothing is launched and only onVisible runs.
        if (firstInfo != null && lastInfo != null) {
            LazyListMeasuredItem firstItem = (LazyListMeasuredItem) firstInfo;
            LazyListMeasuredItem lastItem = (LazyListMeasuredItem) lastInfo;
            // 처음/마지막 보이는 항목이 뷰포트 가장자리에서 잘렸는지 여부
            boolean firstClipped = firstItem.p < layoutInfo.l;
            int viewportEnd = layoutInfo.m;
            boolean lastClipped = lastItem.p + lastItem.q > viewportEnd;
            int index = this.index;
            // An index counts as near an end when it equals that end's a, or lies one step inward
            // when that end is clipped: with first a 3 and last a 8, both clipped, indexes 3, 4, 7
            // and 8 qualify.
            boolean nearFirst = index == firstItem.a || (firstClipped && index == firstItem.a + 1);
            boolean nearLast = index == lastItem.a || (lastClipped && index == lastItem.a - 1);
            SearchImageThumbnailRowKt$SearchImageThumbnailRow$1$1$2$2$1$1 searchImageThumbnailRowKt$SearchImageThumbnailRow$1$1$2$2$1$1 = new SearchImageThumbnailRowKt$SearchImageThumbnailRow$1$1$2$2$1$1(nearFirst, index, firstClipped, firstInfo, this.listState, nearLast, this.items, lastClipped, lastInfo, viewportEnd, null);
            CoroutineScope coroutineScope = this.scope;
            // launch returns without waiting for the block, so onVisible below can run before that
            // work finishes.
            kotlinx.coroutines.BuildersKt.launch(
                coroutineScope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                searchImageThumbnailRowKt$SearchImageThumbnailRow$1$1$2$2$1$1
            );
        }
        this.onVisible.invoke(this.bounds);
        return Unit.INSTANCE;
    }
}
